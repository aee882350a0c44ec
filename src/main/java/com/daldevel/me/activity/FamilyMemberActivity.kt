/*
 * Lists a family's members in a paged, pull-to-refresh list and applies the outcome of member
 * actions to rows already on screen. launch passes the family id and an edit mode, which initView
 * reads into fields and uses to pick the toolbar title. initRequestData then fetches the current
 * page on the IO dispatcher inside the view model's scope, and the members result is handed to
 * finishLoadData. Three further results each carry a uid: a positive uid finds the row with that
 * uid and removes it or changes its roleStatus, while zero or less only closes the loading dialog.
 */
package com.daldevel.me.activity

import eltafen.BaseAdapterActivity
import eltafen.CloseClickListener
import app.me.adapter.FamilyMemberAdapter
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.ui.base.BaseActivity
import app.callback.TaggedCallback
import com.daldevel.me.vm.MemberVM
import com.daldevel.yybase.utils.ToastUtils2
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.coroutine.MemberFetch
import com.daldevel.me.databinding.ActivityFamilyMemberBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FamilyMemberActivity  : BaseAdapterActivity() {

    companion object {
        /**
         * initView reads these extras back under the same keys, FAMILY_ID and IS_EDIT.
         */
        fun launch(context: BaseActivity<*, *>, isEditMode:Int, familyId:String) {
            val intent = Intent(context, FamilyMemberActivity::class.java).apply {
                putExtra("FAMILY_ID",familyId)
                putExtra("IS_EDIT", isEditMode)
            }
            context.startActivity(intent)
        }
        private const val DEFAULT_INDEX = 0
    }
    val viewModel by viewModels<MemberVM>()
    var editMode = 0
    var familyId=""

    override fun getEmptyText(): String = "暂没有成员哦"

    override fun createVB(): ViewBinding = ActivityFamilyMemberBinding.inflate(layoutInflater)
    override fun createRefreshLayout(): SmartRefreshLayout {
        return (binding as ActivityFamilyMemberBinding).smartRefresh
    }

    override fun initObserve() {
        (binding as ActivityFamilyMemberBinding).toolbar.setOnBackBtnListener(CloseClickListener(kind = 5, target = this@FamilyMemberActivity))
        viewModel.members.observe(this@FamilyMemberActivity){
            finishLoadData(list = it)
        }
        viewModel.userId.observe(this@FamilyMemberActivity){ uid ->
            dismissLoadDialog()
            if(uid>0){
                ToastUtils2.postToast("踢出成员成功")
                // Linear search by uid: for items with uids 5, 9 and 12 and a uid of 9, the index
                // becomes 1 and row 1 is removed. An unknown uid leaves the index at -1, so
                // nothing changes.
                var index = -1 // 目标数据的索引
                adapter?.items?.let { data ->
                    for ((i, item) in data.withIndex()) {
                        if(item.uid==uid){
                            index=i
                            break
                        }
                    }
                }
                if(index>=0){
                    adapter?.removeAt(index)
                }
            }
        }
        viewModel.count.observe(this@FamilyMemberActivity){ uid ->
            dismissLoadDialog()
            if(uid>0){
                ToastUtils2.postToast("设置成功")
                var index = -1 // 目标数据的索引
                adapter?.items?.let { data ->
                    for ((i, item) in data.withIndex()) {
                        if(item.uid==uid){
                            index=i
                            break
                        }
                    }
                }
                if(index>=0){
                    // Updates the bean in place, then notifies the adapter so that only this row
                    // is rebound.
                    adapter!!.items[index].roleStatus=2
                    adapter?.notifyItemChanged(index)
                }
            }
        }

        viewModel.total.observe(this){ uid ->
            dismissLoadDialog()
            if(uid>0){
                ToastUtils2.postToast("移除成功")
                var index = -1 // 目标数据的索引
                adapter?.items?.let { data ->
                    for ((i, item) in data.withIndex()) {
                        if(item.uid==uid){
                            index=i
                            break
                        }
                    }
                }
                if(index>=0){
                    // Same lookup as above, but the matched row's roleStatus becomes 3 instead of
                    // 2.
                    adapter!!.items[index].roleStatus=3
                    adapter?.notifyItemChanged(index)
                }
            }
        }
    }

    override fun initRequestData() {
        val vm = viewModel
        // The page is turned into a string before launching, so the fetch uses the value current
        // at call time. familyId is empty until initView has read its extra.
        val current = this.page.toString()
        vm.viewModelScope.launch(Dispatchers.IO) { MemberFetch(vm, familyId, current).fetch() }
    }

    override fun ViewBinding.initView() {
        val binding = this as ActivityFamilyMemberBinding
        page=0
        familyId=intent.getStringExtra("FAMILY_ID")?:""
        editMode = intent.getIntExtra("IS_EDIT",0)
        // Modes outside 0 to 2 leave the layout's own title unchanged.
        when(editMode){
            0 -> binding.toolbar.setTitle("家族成员")
            1 -> binding.toolbar.setTitle("踢出成员")
            2 -> binding.toolbar.setTitle("设置管理员")
        }
        val linearLayoutManager = LinearLayoutManager(this@FamilyMemberActivity)
        binding.rvMember.layoutManager = linearLayoutManager // 设置布局管理器
        adapter = FamilyMemberAdapter().apply {
            // Item clicks go to a TaggedCallback built with 9 and this activity, cast to the
            // adapter's MemberBean listener type.
            setOnItemClickListener(TaggedCallback(9,this@FamilyMemberActivity) as com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener<com.daldevel.me.bean.MemberBean>)
        }
        binding.rvMember.adapter = adapter
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Load more asks for the next page, while refresh resets to page 0 before fetching again.
        page++
        initRequestData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 0
        initRequestData()
    }
}
