/*
 * Lets the user edit and save the welcome text of the current room. createVB builds the binding,
 * and initView fills the field from RoomState and wires the toolbar. The save action shows a
 * loading dialog and calls saveRoomInfo. The observer set up in initObserve closes that dialog
 * when saveRoomInfoLiveData answers.
 */
package com.daldevel.home.activity

import androidx.viewbinding.ViewBindings
import android.view.View

import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.viewModels
import app.home.callback.RoomWelcomeTipBaseActivity
import app.util.click.JsonWrapper
import com.daldevel.home.R
import com.daldevel.home.vm.RoomSettingVM
import com.daldevel.yangyang.widget.AppToolBar
import com.daldevel.yybase.utils.ToastUtils2
import room.features.RoomState
import databinding.ActivityRoomWelcomeTipBinding

/**
 * Description:房间- 欢迎语设置页
 */
class RoomWelcomeTipActivity : RoomWelcomeTipBaseActivity<ActivityRoomWelcomeTipBinding, RoomSettingVM>() {
    companion object{
        const val NONE=0
    }

    val viewModel by viewModels<RoomSettingVM>()

    // Inflates the layout and binds its required child views
    override fun createVB(): ActivityRoomWelcomeTipBinding {
        val view = layoutInflater.inflate(R.layout.activity_room_welcome_tip, null, false)
        var id = R.id.et_content
        // id is set before each lookup, so the exception below names the first view that could not
        // be found.
        val etContent = ViewBindings.findChildViewById<View>(view, id) as EditText?
        if (etContent != null) {
            id = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<View>(view, id) as AppToolBar?
            if (toolbar != null) {
                return ActivityRoomWelcomeTipBinding(view as LinearLayout, etContent, toolbar)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initObserve() {
        viewModel.saveRoomInfoLiveData.observe(this) { value: JsonWrapper? ->
            dismissLoadDialog()
            // A null reply only closes the dialog, and the page stays open for another try.
            value?.let {
                ToastUtils2.postToast("保存成功")
                finish()
            }
        }
    }

    override fun initRequestData() {

    }

    override fun ActivityRoomWelcomeTipBinding.initView() {
        // The `!!` throws if no room is current. A null or empty roomTips leaves the field blank.
        RoomState.currentRoom!!.roomTips?.let {
            if (it.isNotEmpty())
                etContent.setText(it)
        }
        binding.toolbar.setOnBackBtnListener {
            finish()
        }
        /**
         * 保存
         */
        binding.toolbar.setOnRightTitleClickListener {
            // Empty text sends no request and shows no dialog.
            if (binding.etContent.text.toString().isEmpty()) return@setOnRightTitleClickListener

            showLoadDialog()

            // Only the last argument carries data, which is the edited welcome text.
            viewModel.saveRoomInfo("", "", null, "", "", binding.etContent.text.toString())
        }
    }

}
