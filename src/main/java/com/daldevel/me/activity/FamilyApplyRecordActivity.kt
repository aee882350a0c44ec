/*
 * Shows a paged list of application records for one family and lets each record be ignored or
 * confirmed. The family id comes from the "FAMILYID" intent extra, and `initView` stores it
 * together with the starting page that `initRequestData` later sends. Pull-to-refresh resets the
 * page to 0, and load-more advances it, before requesting again. Each result page from
 * `recordsLiveData` goes to `finishLoadData`. `statusLiveData` patches a single row's status in
 * place.
 */
package com.daldevel.me.activity

import eltafen.CloseClickListener
import eltafen.HiltListActivityBase
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.dynamic.comment.CommentChildClickListener
import app.dynamic2.ItemListeners
import app.me.adapter.ApplyRecordAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.daldevel.me.R
import com.daldevel.me.bean.ApplyRecordBean
import com.daldevel.me.databinding.FamilyApplyRecordBinding
import com.daldevel.me.vm.ApplyRecordVM
import com.daldevel.yybase.ktx.observe
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class FamilyApplyRecordActivity : HiltListActivityBase() {
    val viewModel: ApplyRecordVM by viewModels()
    var familyID:String=""
    override fun createRefreshLayout(): SmartRefreshLayout {
        (binding as FamilyApplyRecordBinding).smartRefresh.setOnRefreshLoadMoreListener(this)
        return  (binding as FamilyApplyRecordBinding).smartRefresh
    }

    override fun getEmptyText(): String =  "暂无申请记录"
    override fun getFirstPageIndex(): Int =INITIAL_PAGE
    override fun initRequestData() {
        // Sends the current zero-based page; after two load-mores this is 2.
        viewModel.requestApplyRecordFamilyList(familyID,page)

    }

    override fun initObserve() {
        observe(viewModel.recordsLiveData) { finishLoadData(list = it) }
        observe(viewModel.statusLiveData){
            it?.let {
                adapter?.let { recordAdapter ->
                    (recordAdapter.items[it.position] as ApplyRecordBean).status = it.status
                    // Redraws only the changed row rather than rebinding the whole list.
                    adapter?.notifyItemChanged(it.position)
                }
            }
        }
    }

    override fun createVB(): ViewBinding =FamilyApplyRecordBinding.inflate(layoutInflater)
    override fun ViewBinding.initView() {
        val vb = this as FamilyApplyRecordBinding
        page = INITIAL_PAGE
        // A missing extra leaves an empty id, which is still sent with every request.
        familyID=intent.getStringExtra("FAMILYID")?:""
        adapter= ApplyRecordAdapter()

        val layoutManager = LinearLayoutManager(this@FamilyApplyRecordActivity, RecyclerView.VERTICAL, false)
        vb.rvApply.layoutManager = layoutManager
        vb.rvApply.adapter = adapter
        adapter?.addOnItemChildClickListener(R.id.tv_ignore,ItemListeners(2, this@FamilyApplyRecordActivity))
        adapter?.addOnItemChildClickListener(R.id.tv_confirm,CommentChildClickListener(this@FamilyApplyRecordActivity, 6))
        vb.toolbar.setOnBackBtnListener (CloseClickListener(3, this@FamilyApplyRecordActivity))
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh starts again from page 0, so the first page is loaded anew.
        page=INITIAL_PAGE
        initRequestData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request, so the next page is fetched, e.g. 0 becomes 1.
        page++
        initRequestData()
    }
    companion object{
        const val INITIAL_PAGE=0
    }


}
