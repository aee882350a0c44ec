/*
 * Shows a paged history list for the current room, loaded through SmartRefreshLayout
 * pull-to-refresh and load-more. createRefreshLayout registers this activity as the listener, so
 * onRefresh resets the page to 1 and onLoadMore advances it before both call initRequestData. That
 * method starts getGroupHistoryList on an IO coroutine with the page and the room's uid. Results
 * come back through the groupHistory LiveData, which initObserve passes to finishLoadData.
 */
package com.daldevel.home.activity

import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.home.callback.HiltGroupHistoryBase
import com.daldevel.home.R
import com.daldevel.home.vm.GroupHistoryVM
import com.daldevel.yangyang.widget.AppToolBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import ui.binding.ActivityGroupHistoryBinding
import app.home.coroutines.getGroupHistoryList
import androidx.lifecycle.viewModelScope
import com.daldevel.home.bean.GroupDetailsBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import room.features.RoomState

class GroupHistoryActivity: HiltGroupHistoryBase<ActivityGroupHistoryBinding, GroupHistoryVM, GroupDetailsBean>() {

    private val viewModel:GroupHistoryVM by viewModels()

    override fun getEmptyText() = "暂没有团pk记录"

    override fun createVB(): ActivityGroupHistoryBinding {
        // The layout is inflated with no parent and without attaching, so the binding owns the
        // root view.
        val view = layoutInflater.inflate(R.layout.activity_group_history, null, false)
        // id of the view being looked up, reported if it is missing
        var id = R.id.rv_group
        val rvGroup = ViewBindings.findChildViewById<RecyclerView>(view, id)
        if (rvGroup != null) {
            id = R.id.smart_refresh
            val smartRefresh = ViewBindings.findChildViewById<SmartRefreshLayout>(view, id)
            if (smartRefresh != null) {
                id = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<AppToolBar>(view, id)
                if (toolbar != null) {
                    // The cast fails with ClassCastException if the layout's root is not a
                    // LinearLayout.
                    return ActivityGroupHistoryBinding(view as LinearLayout, rvGroup, toolbar, smartRefresh)
                }
            }
        }
        // id still holds the last ID tried, so the error names the first missing view in the order
        // rv_group, smart_refresh, toolbar.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initObserve() {
        viewModel.groupHistory.observe(this) {
            finishLoadData(list = it)
        }
    }

    override fun initRequestData() {

        // With no current room nothing is requested, and finishLoadData is not reached from this
        // call.
        if (null == RoomState.currentRoom) return

        val houseUser = RoomState.currentRoom!!.uid
        // The page is copied before launching, so the coroutine keeps the number it was started
        // with even if page changes later.
        val pageNum = page
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.getGroupHistoryList(pageNum, houseUser) }

    }

    override fun ActivityGroupHistoryBinding.initView() {

        toolbar.setOnBackBtnListener { finish() }

        rvGroup.layoutManager = LinearLayoutManager(this@GroupHistoryActivity,RecyclerView.VERTICAL,false)

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // For example, page 1 becomes 2 and page 2 is requested.
        page++
        initRequestData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        this.page = 1
        initRequestData()
    }

    override fun createRefreshLayout():SmartRefreshLayout{
        // One listener covers both gestures, sending them to onRefresh and onLoadMore.
        mBinding.smartRefresh.setOnRefreshLoadMoreListener(this)
        return mBinding.smartRefresh
    }

}
