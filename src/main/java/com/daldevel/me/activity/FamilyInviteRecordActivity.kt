/*
 * Shows a paged list of invitation records for the family whose id is read from the "FAMILY_ID"
 * extra. The page index starts at 0 and is reset by refresh and incremented by load-more. It is
 * sent to the view model as a string. Each result list from `recordsLiveData` is handed to
 * `finishLoadData`, which the base class provides.
 */
package com.daldevel.me.activity

import eltafen.CloseClickListener
import eltafen.HiltFamilyRecordListBase
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.callback.TaggedCallback
import app.me.adapter.FamilyInviteRecordAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.daldevel.me.databinding.FamilyInviteRecordBinding
import com.daldevel.me.vm.FamilyInviteRecordVM
import com.daldevel.yybase.ktx.observe
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class FamilyInviteRecordActivity : HiltFamilyRecordListBase() {
    val viewModel: FamilyInviteRecordVM by viewModels()
    var familyId=""
    override fun createVB()= FamilyInviteRecordBinding.inflate(layoutInflater)
    override fun getEmptyText(): String = "暂没有邀请记录"
    override fun initObserve() {
        observe(viewModel.recordsLiveData) { finishLoadData(list = it) }
    }

    override fun initRequestData() {
        // The page goes out as text, e.g. "0" for the first page and "1" after one load-more.
        viewModel.getInviteRecord(familyId,page.toString())
    }

    override fun ViewBinding.initView() {
        val binding = this as FamilyInviteRecordBinding
        familyId=intent.getStringExtra("FAMILY_ID")?:""
        page = INITIAL_PAGE
        adapter = FamilyInviteRecordAdapter()
        val layoutManager = LinearLayoutManager(this@FamilyInviteRecordActivity, RecyclerView.VERTICAL, false)
        binding.rvRecord.layoutManager = layoutManager
        binding.rvRecord.adapter = adapter
        // Item taps go to a listener built with this activity. It is cast to the adapter's
        // click-listener type for `FamilyIntiveInfoBean` rows.
        adapter?.setOnItemClickListener(TaggedCallback(8, this@FamilyInviteRecordActivity) as com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener<com.daldevel.me.bean.FamilyIntiveInfoBean>)
        binding.toolbar.setOnBackBtnListener(CloseClickListener(4, this@FamilyInviteRecordActivity))

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advances before requesting, so each load-more fetches the following page.
        page++
        initRequestData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 0 makes refresh reload the list from its first page.
        page=INITIAL_PAGE
        initRequestData()
    }
    override fun createRefreshLayout(): SmartRefreshLayout {
        (binding as FamilyInviteRecordBinding).smartRefresh.setOnRefreshLoadMoreListener(this)
        return  (binding as FamilyInviteRecordBinding).smartRefresh
    }

    override fun getFirstPageIndex(): Int =INITIAL_PAGE

    companion object{
        const val INITIAL_PAGE = 0
    }
}
