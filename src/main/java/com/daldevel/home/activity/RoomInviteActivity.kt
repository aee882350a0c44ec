/*
 * Lists online members of the current room in pages so one can be invited, with pull-to-refresh
 * and load-more. Refresh and load-more change the page counter and then call initRequestData. That
 * method turns the items already in the adapter into a start offset and asks the view model for
 * members from there. Results come back through memberListLiveData and go to the base class's
 * finishLoadData. Taps on an item's tv_bao view go to a CommentChildClickListener.
 */
package com.daldevel.home.activity

import com.chad.library.adapter4.BaseQuickAdapter
import app.home.adapter.InviteMemberAdapter
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.callback.RoomInviteBaseActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.daldevel.home.R
import com.daldevel.home.vm.RoomInviteVM
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import databinding.ActivityRoomInviteBinding
import app.dynamic.comment.CommentChildClickListener
import app.home.coroutines.getRoomOnLineList
import androidx.lifecycle.viewModelScope
import com.daldevel.home.socket.IMChatRoomMember
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import room.features.RoomState

class RoomInviteActivity : RoomInviteBaseActivity<ActivityRoomInviteBinding, RoomInviteVM, IMChatRoomMember>() {
    private val viewModel: RoomInviteVM by viewModels()
    private var memberCount = 0
    /**
     * Holds the "micPostion" intent extra; it stays -2 when the extra is missing.
     */
    var mPosition: Int = -2
    override fun createVB(): ActivityRoomInviteBinding = ActivityRoomInviteBinding.inflate(layoutInflater)
    override fun initObserve() {
        mBinding.toolbar.setOnBackBtnListener {
            KeyboardUtils.hideSoftInput(this)
            finish()
        }
        viewModel.memberListLiveData.observe(this, Observer {
            // Each emitted member list is passed to the base class together with the value 100.
            finishLoadData(100,it)
        })
    }

    override fun ActivityRoomInviteBinding.initView() {
        mPosition = intent.getIntExtra("micPostion",-2)
        val linearLayoutManager = LinearLayoutManager(this@RoomInviteActivity,
            LinearLayoutManager.VERTICAL,
            false)
        rvInvite.run {
            setLayoutManager(linearLayoutManager)
            adapter = InviteMemberAdapter().apply {
                @Suppress("UNCHECKED_CAST")
                this@RoomInviteActivity.adapter = this as BaseQuickAdapter<IMChatRoomMember, *>
            }
        }
        // This runs after the block above assigns the adapter; if the adapter were still null, no
        // click listener would be added.
        adapter?.addOnItemChildClickListener(R.id.tv_bao, CommentChildClickListener(this@RoomInviteActivity, 2))
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to page 1 makes initRequestData use a start offset of 0 and load from the
        // beginning.
        page = 1
        initRequestData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        initRequestData()
    }

    override fun initRequestData() {
        // Page 1 starts at offset 0. On later pages the offset is the number of rows already
        // shown: with 40 items loaded, the next request starts at 40.
        val ids = if (page == 1) null else adapter?.items
        memberCount = (ids?.size?:0)
        val start = memberCount
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // With no current room nothing is requested and no result is emitted.
            RoomState.currentRoom?.let { viewModel.getRoomOnLineList(start, it) }
        }
    }

    override fun createRefreshLayout(): SmartRefreshLayout = mBinding.smartRefresh.apply {
        setOnRefreshLoadMoreListener(this@RoomInviteActivity)
    }
}
