/*
 * Shows details of the current room: its title and ID, the owner's profile, the owner's gift wall
 * and the manager list. initView stores RoomState.currentRoom in room. initRequestData relies on
 * that value, because it needs room to start the profile and gift-wall requests. Each request runs
 * on the IO dispatcher and publishes to a LiveData that initObserve renders. The manager request
 * reads RoomState.currentRoom again, so it can run even when room is null.
 */
package com.daldevel.home.activity

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.home.adapter.GiftWallGridAdapter
import app.home.adapter.RoomManagerAdapter2
import app.home.callback.HiltRoomDetailsBase
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.imageview.ShapeableImageView
import com.daldevel.home.R
import com.daldevel.home.vm.RoomDetailsVM
import com.daldevel.yangyang.bean.RoomBean
import com.daldevel.yangyang.widget.AppToolBar
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible
import databinding.ActivityRoomDetailsBinding
import app.util.click.ImageLoader
import app.home.coroutines.UserInfoLoader
import app.home.coroutines.giftWall
import app.home.coroutines.loadRoomManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import room.features.RoomState

class RoomDetailsActivity : HiltRoomDetailsBase<ActivityRoomDetailsBinding, RoomDetailsVM>() {

    private val viewModel by viewModels<RoomDetailsVM>()

    /**
     * Copy of RoomState.currentRoom taken in initView; null skips the header text and the owner
     * requests.
     */
    private var room: RoomBean? = null


    companion object {
        const val DEFAULT_INDEX = 0
    }


    /**
     * Each required view is checked in turn and id tracks the latest lookup, so the exception
     * names the first missing view.
     */
    override fun createVB(): ActivityRoomDetailsBinding {
        val view = layoutInflater.inflate(R.layout.activity_room_details, null, false)
        var id = R.id.iv_avatar
        val ivAvatar = ViewBindings.findChildViewById<ShapeableImageView>(view, id)
        if (ivAvatar != null) {
            id = R.id.ll_empty
            val llEmpty = ViewBindings.findChildViewById<LinearLayout>(view, id)
            if (llEmpty != null) {
                id = R.id.no_data_icon
                // no_data_icon, toolbar and tv_empty must exist, but they are not passed to the
                // binding.
                if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                    id = R.id.recyclerView
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
                    if (recyclerView != null) {
                        id = R.id.rv_managr
                        val rvManagr = ViewBindings.findChildViewById<RecyclerView>(view, id)
                        if (rvManagr != null) {
                            id = R.id.toolbar
                            if (ViewBindings.findChildViewById<AppToolBar>(view, id) != null) {
                                id = R.id.tv_empty
                                if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                    id = R.id.tv_name
                                    val tvName = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (tvName != null) {
                                        id = R.id.tv_room_id
                                        val tvRoomId = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (tvRoomId != null) {
                                            id = R.id.tv_title
                                            val tvTitle = ViewBindings.findChildViewById<TextView>(view, id)
                                            if (tvTitle != null) {
                                                return ActivityRoomDetailsBinding(view as LinearLayout, ivAvatar,
                                                    llEmpty, recyclerView, rvManagr, tvName, tvRoomId, tvTitle)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id holds that view's id.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initObserve() {
        viewModel.userLiveData.observe(this) { bean ->
            bean ?: return@observe
            mBinding.tvName.text = bean.nick
            ImageLoader.loadAvatar(mBinding.ivAvatar,bean.avatar)
        }

        viewModel.giftWallLiveData.observe(this) { wallGifts ->

            if (wallGifts.isNullOrEmpty()){
                mBinding.recyclerView.gone()
                mBinding.llEmpty.visible()
            }else{
                mBinding.recyclerView.visible()
                mBinding.llEmpty.gone()

                // A new 4-column layout manager and adapter are installed on every emission.
                mBinding.recyclerView.layoutManager=GridLayoutManager(this, 4)
                mBinding.recyclerView.adapter=GiftWallGridAdapter(wallGifts)

            }

        }


        // The emitted value is not used; the adapter is built from RoomState.onlineMembers as it
        // stands when the emission arrives.
        viewModel.messageLiveData.observe(this) {
            val linearLayoutManager =  FlexboxLayoutManager(this)
            // Children go back to the recycled pool when the RecyclerView detaches.
            linearLayoutManager.recycleChildrenOnDetach=true
            mBinding.rvManagr.layoutManager=linearLayoutManager
            mBinding.rvManagr.adapter = RoomManagerAdapter2(RoomState.onlineMembers)
        }
    }

    override fun initRequestData() {
        room?.let {
            // The owner uid from room drives both the profile load and the gift-wall load.
            val uid = it.uid
            viewModel.viewModelScope.launch(Dispatchers.IO) { UserInfoLoader(viewModel, uid).load() }
            val giftUid = it.uid
            viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.giftWall(giftUid, 2) }
        }
        // RoomState.currentRoom is read at this point rather than room, so the manager list can
        // load even if room is null.
        RoomState.currentRoom?.let {
            viewModel.viewModelScope.launch(Dispatchers.IO) { loadRoomManager(viewModel, it) }
        }
    }

    override fun ActivityRoomDetailsBinding.initView() {
        // Taken here so that initRequestData can use it; if initRequestData ran before this, the
        // owner requests would be skipped.
        room = RoomState.currentRoom
        if (room != null) {
            mBinding.tvTitle.text = room!!.title
            // The room's erbanNo is shown after a fixed label.
            mBinding.tvRoomId.text = "房间ID：" + room!!.erbanNo
        }


    }








}
