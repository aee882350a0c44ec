/*
 * Lets the user choose a room background from a three-column grid. createVB builds the binding.
 * initView reads the current background id from the launching intent and hands it to a new
 * RoomBgAdapter. initObserve sends each roomBgList value from RoomSettingVM to that adapter.
 * initRequestData starts RoomBgListCoroutine on the IO dispatcher, but only when there is a
 * current room and the user is its owner or online.
 */
package com.daldevel.home.activity

import androidx.viewbinding.ViewBindings
import android.view.View

import app.home.adapter.RoomBgAdapter
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.callback.RoomSelectBgBaseActivity
import com.daldevel.home.R
import com.daldevel.home.vm.RoomSettingVM
import com.daldevel.yangyang.widget.AppToolBar
import ui.binding.ActivityRoomSelectBgBinding
import app.callback.TaggedCallback
import com.chad.library.adapter4.BaseQuickAdapter
import com.daldevel.home.bean.RoomBgBean
import app.home.coroutines.RoomBgListCoroutine
import room.features.RoomState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RoomSelectBgActivity : RoomSelectBgBaseActivity<ActivityRoomSelectBgBinding, RoomSettingVM>() {
    var adapter: RoomBgAdapter? = null
    var backPicId: String? = null
    /**
     * Scoped to this activity's ViewModelStore, so the same RoomSettingVM instance survives
     * configuration changes.
     */
    private val viewModel by ViewModelLazy(
        RoomSettingVM::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    // Inflates the layout and binds its required views
    override fun createVB(): ActivityRoomSelectBgBinding {
        val view = layoutInflater.inflate(R.layout.activity_room_select_bg, null, false)
        // id is reused so the exception below names the view that was missing: it stays rv_bg if
        // the grid is absent and becomes toolbar only once the grid is found.
        var id = R.id.rv_bg
        val rvBg = ViewBindings.findChildViewById<View>(view, id) as RecyclerView?
        if (rvBg != null) {
            id = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<View>(view, id) as AppToolBar?
            if (toolbar != null) {
                // The layout root must be a LinearLayout, or this cast throws ClassCastException.
                return ActivityRoomSelectBgBinding(view as LinearLayout, rvBg, toolbar)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun ActivityRoomSelectBgBinding.initView() {
        // This is null when the launching intent has no backPicId extra, and the adapter receives
        // it as is.
        backPicId = intent.getStringExtra("backPicId")
        this.let { mViewBinding ->
            mViewBinding.toolbar.setOnBackBtnListener {
                finish()
            }
            val gridLayoutManager = GridLayoutManager(this@RoomSelectBgActivity, 3)
           mViewBinding.rvBg.let {
                it.layoutManager = gridLayoutManager
                adapter = RoomBgAdapter(backPicId)
                it.adapter = adapter
                adapter?.setStateViewLayout(this@RoomSelectBgActivity, R.layout.layout_empty)
                // With the state view enabled, layout_empty is shown while the submitted list is
                // empty.
                adapter?.isStateViewEnable = true
            }
            adapter?.setOnItemClickListener(TaggedCallback(3, this@RoomSelectBgActivity) as BaseQuickAdapter.OnItemClickListener<RoomBgBean>)
        }
    }

    override fun initObserve() {
        viewModel.roomBgList.observe(this) {
            // The safe call drops any update that arrives before initView has created the adapter.
            adapter?.submitList(it)
        }
    }

    override fun initRequestData() {
        if (RoomState.currentRoom == null) return
        val roomSettingVM = viewModel
        val roomId = RoomState.currentRoom!!.roomId.toString()
        if (RoomState.currentRoom != null && (RoomState.isRoomOwner() || RoomState.isSelfOnline())) {
            // Launched in viewModelScope, so the load is cancelled when the view model is cleared,
            // not when the activity is recreated.
            roomSettingVM.viewModelScope.launch(Dispatchers.IO) {
                RoomBgListCoroutine(roomSettingVM, roomId)
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
