/*
 * Shows the managers of the current room and lets one be removed. managerListLiveData replaces the
 * whole list and also stores it in members. managerChangeLiveData carries an account that is then
 * dropped from both members and the list on screen. Typing into etContent and tapping tvSearch are
 * handled by search helpers that get this activity. Taps on an item's remove_opration view go to a
 * CommentChildClickListener. initListener gives the adapter an empty-state view for when no
 * managers are shown.
 */
package com.daldevel.home.activity

import app.home.adapter.RoomManagerAdapter
import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.callback.RoomManagerBaseActivity
import app.home.callback.RoomManagerSearchWatcher
import app.home.callback.RoomMemberSearchListener
import app.home.coroutines.RoomManagerContinuation2
import app.dynamic.comment.CommentChildClickListener
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import room.features.RoomState
import com.blankj.utilcode.util.KeyboardUtils
import com.daldevel.home.R
import com.daldevel.home.socket.IMChatRoomMember
import com.daldevel.home.vm.RoomManagerOrBlackVM
import databinding.ActivityRoomManagerListBinding

class RoomManagerListActivity : RoomManagerBaseActivity<ActivityRoomManagerListBinding, RoomManagerOrBlackVM>() {
    val viewModel:RoomManagerOrBlackVM by viewModels()
    var adapter: RoomManagerAdapter? = null
    /**
     * Keeps the last full manager list received, apart from what the adapter is showing, and drops
     * removed accounts from it.
     */
    var members: List<IMChatRoomMember>? = null
    override fun createVB(): ActivityRoomManagerListBinding = ActivityRoomManagerListBinding.inflate(layoutInflater)
    override fun initObserve() {
        viewModel.managerListLiveData.observe(this, Observer {
            // Clears the shown items before the new list is submitted, so the adapter always
            // starts from an empty list.
            adapter?.submitList(null)
            members = it
            adapter?.submitList(it)
        })
        viewModel.managerChangeLiveData.observe(this, Observer {
            // A null or empty account is ignored, so nothing is removed.
            if (it?.isNotEmpty() == true) {
                members = members?.filter { iMChatRoomMember ->
                    iMChatRoomMember.account != it
                }
                // Filters the adapter's current items rather than members, so the rows on screen
                // lose the account. With items a, b, c and account b, the result is a, c.
                val filtered = adapter?.items!!.filter { iMChatRoomMember ->
                    (iMChatRoomMember as IMChatRoomMember).account != it
                }
                adapter?.submitList(filtered)
            }
        })
    }

    override fun ActivityRoomManagerListBinding.initView() {
        val linearLayoutManager = LinearLayoutManager(this@RoomManagerListActivity,
            LinearLayoutManager.VERTICAL,
            false)
        recyclerView.run {
            setLayoutManager(linearLayoutManager)
            adapter = RoomManagerAdapter().apply {
                this@RoomManagerListActivity.adapter = this
            }
        }
        etContent.addTextChangedListener(RoomManagerSearchWatcher(this@RoomManagerListActivity))
        tvSearch.setOnClickListener(RoomMemberSearchListener(tvSearch, this, this@RoomManagerListActivity))
        mBinding.toolbar.setOnBackBtnListener {
            finish()
            KeyboardUtils.hideSoftInput(this@RoomManagerListActivity)
        }
        adapter?.addOnItemChildClickListener(R.id.remove_opration, CommentChildClickListener(this@RoomManagerListActivity, 3))
    }
    override fun initRequestData() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // With no current room, no manager list is requested.
            RoomState.currentRoom?.let { RoomManagerContinuation2(viewModel, it) }
        }
    }
    override fun initListener() {
        // The layout is inflated without a parent, then set as the adapter's state view with a
        // fixed no-managers message, shown once state views are enabled.
        LayoutInflater.from(this).inflate(R.layout.layout_empty, null).also {
            it.findViewById<TextView>(R.id.tv_no).text = "暂没有设置管理员"
            adapter?.stateView = it
            adapter?.isStateViewEnable = true
        }
    }
}
