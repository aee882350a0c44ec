/*
 * Runs the screen for sending a cross-room PK invite. The own room is shown on the left, and the
 * opponent picked through KPKSearchActivity's result fills the right side. The duration comes from
 * the preset radios or from PkTimeDialog. Sending calls kpkRoomSave in the view model's scope, and
 * the reply arrives later through createResult, which drives a 30-second button lock. While
 * resumed, the screen also listens to IMRoomNoticeManager's flow: event 302 either closes it or
 * unlocks the button. The click handlers, the launcher and TimePickerCallback all share
 * selectedRoomId, pkDuration, selectedRadio and countDownJob.
 */
package com.daldevel.home.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.home.callback.KpkCreateBaseActivity
import com.daldevel.home.R
import com.daldevel.home.databinding.ActivityKpkCreateBinding
import com.daldevel.home.socket.IMRoomNoticeManager
import com.daldevel.home.vm.KPKCreateVM
import com.daldevel.yangyang.bean.UserBean
import com.daldevel.yybase.utils.StatusBarUtils
import androidx.lifecycle.viewModelScope
import app.home.coroutines.kpkRoomSave
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import com.daldevel.yybase.utils.MmkvUtils
import com.daldevel.yybase.utils.ToastUtils2
import pk.peldetra.PkTimeDialog
import app.util.countdown.countDown
import kotlinx.coroutines.launch
import room.features.RoomState
import app.util.click.ImageLoader
import app.util.click.setOnSingleClickListener

//发起跨房pk
class KPKCreateActivity : KpkCreateBaseActivity<ActivityKpkCreateBinding, KPKCreateVM>() {

    override fun createVB(): ActivityKpkCreateBinding {
        return ActivityKpkCreateBinding.inflate(layoutInflater)
    }

    /** 时间选择器对话框 */
    private var timePicker: PkTimeDialog? = null

    /** 当前选中的时间选项 */
    private var selectedRadio: Int = 0

    /** 跨房PK视图模型 */
    private val viewModel: KPKCreateVM by viewModels()

    /** PK时长 单位分钟*/
    private var pkDuration = "10"

    /** 选中的房间ID */
    var selectedRoomId: String? = ""

    /** 按钮倒计时 */
    private var countDownJob: Job? = null

    override fun initParams() {
        // 状态栏设置
        StatusBarUtils.setTransparent(this@KPKCreateActivity)
        StatusBarUtils.setDarkMode(this@KPKCreateActivity, false)
    }

    override fun initObserve() {
        // 监听创建跨房PK结果
        viewModel.createResult.observe(this) {
            // A null result counts as failure and code 200 as success. Any other code shows the
            // server's "message" field.
            if (it == null) {
                ToastUtils2.showToast("发起跨房pk失败")
            } else if (it.getInt("code") == 200) {
                ToastUtils2.showToast("已发送跨房pk邀请")
                mBinding.btnPk.isEnabled = false // 禁用发起PK按钮
                // An older countdown is cancelled first so that two jobs never write to the button
                // text at once.
                countDownJob?.cancel()
                countDownJob = countDown(30, lifecycleScope, {
                    // Here `it` is the countdown's per-tick value, not the result JSON, so the
                    // button reads "30s", "29s" and so on.
                    mBinding.btnPk.text = "${it}s"
                }, {}, {
                    mBinding.btnPk.text = "发起PK"
                    mBinding.btnPk.isEnabled = true
                })
                // The job was assigned on the line above, so `!!` cannot fail here.
                countDownJob!!.start() // 按钮倒计时,结束后恢复发起PK文字
            } else ToastUtils2.showToast(it.getString("message"))
        }
        //返回
        mBinding.appToolBar.setOnBackBtnListener { finish() }
        //房间列表
        mBinding.appToolBar.setOnRightImgBtnClickListener {
            roomSelectLauncher.launch(Intent(this@KPKCreateActivity, KPKSearchActivity::class.java))
        }
        //房间列表
        mBinding.ivAddPk.setOnSingleClickListener {
            roomSelectLauncher.launch(Intent(this@KPKCreateActivity, KPKSearchActivity::class.java))
        }
        //发起跨房pk
        mBinding.btnPk.setOnSingleClickListener {
            // selectedRoomId starts as "", so sending is blocked until a room has been returned
            // from the search screen.
            if (selectedRoomId.isNullOrEmpty()) ToastUtils2.showToast("请选择要pk的房间")
            else if (pkDuration.isNotEmpty()) {
                // Nothing is returned here; the outcome reaches the UI only through the
                // createResult observer above.
                viewModel.viewModelScope.launch(Dispatchers.IO) { kpkRoomSave(viewModel, selectedRoomId.toString(), pkDuration) }
            } else ToastUtils2.showToast("请选择pk时长")
        }
        //时长选择监听
        mBinding.radioTime.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_10 -> {
                    // selectedRadio records the last preset so that TimePickerCallback.onCancel
                    // can re-check it.
                    selectedRadio = 0
                    pkDuration = "10"
                }
                R.id.rb_30 -> {
                    selectedRadio = 1
                    pkDuration = "30"
                }
                R.id.rb_60 -> {
                    selectedRadio = 2
                    pkDuration = "60"
                }
                R.id.rb_120 -> {
                    selectedRadio = 3
                    pkDuration = "120"
                }
                // Choosing custom does not change pkDuration; only the dialog's onConfirm does.
                R.id.rb_custom -> {
                    // 自定义时长,弹出时间选择器
                    if (timePicker == null) {
                        // The dialog is built once and reused on later custom picks.
                        timePicker = PkTimeDialog(TimePickerCallback(this@KPKCreateActivity))
                    }
                    timePicker?.show(supportFragmentManager, null)
                }
            }
        }

        lifecycleScope.launch {
            // Collection is cancelled whenever the activity leaves RESUMED and restarts on resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // 订阅的 flow
                IMRoomNoticeManager.mutableSharedFlow.collect { message ->
                    if (message.event == 302) {
                        //当前用户在麦或者是房主
                        if (RoomState.isSelfOnMic() || RoomState.isRoomOwner()) {
                            // imSecond为1时关闭界面
                            if (message.kPkreceiveBean?.imSecond == 1) {
                                // Only users on mic or the room owner react. An imSecond of 1
                                // closes the screen, and any other value, including a missing
                                // bean, takes the refusal branch.
                                finish()
                            }//对方拒绝，重置按钮状态
                            else {
                                ToastUtils2.showToast("${message.kPkreceiveBean?.nick}拒绝跨房pk")
                                countDownJob?.cancel() // 停止进行中的倒计时
                                mBinding.btnPk.text = "发起PK" // 恢复按钮文字
                                mBinding.btnPk.isEnabled = true // 恢复按钮可用性
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initRequestData() {
    }

    /**
     * The left side is filled only if RoomState.currentRoom is non-null. The avatar is loaded only
     * when a cached UserBean with an avatar exists.
     */
    override fun ActivityKpkCreateBinding.initView() {
        //初始化自己房间的信息
        RoomState.currentRoom?.run {
            mBinding.tvLeftName.text = title
            mBinding.tvLeftId.text = "ID: $erbanNo"
            // 加载自己的头像
            MmkvUtils.getObject(UserBean::class.java)?.run {
                avatar?.run {
                    ImageLoader.loadAvatar(mBinding.ivLeft, avatar)
                }
            }

        }
    }

    /**
     * The launcher is registered as a property initializer, so it exists before the activity
     * starts. If the search screen ends without RESULT_OK, the previous selection stays.
     */
    private val roomSelectLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        //获取返回结果
        if (it.resultCode == Activity.RESULT_OK) { // 检查结果代码是否为 RESULT_OK
            val data: Intent? = it.data // 获取返回的 Intent

            // KPKSearchActivity's item click (TaggedCallback tag 2) returns the chosen room as the
            // "name", "id" (erbanNo), "Uid" and "avatar" extras.

            // 设置选中的房间信息
            mBinding.tvRightName.text = data?.getStringExtra("name") // 更新房间名称
            mBinding.tvRightId.text = "ID: ${data?.getStringExtra("id")}" // 更新房间 ID
            // The room owner's uid is the pkUid sent with the PK request.
            selectedRoomId = data?.getStringExtra("Uid")
            // The opponent's avatar replaces the add image, and ivAddPk stays clickable, so
            // tapping it again reselects a room.
            ImageLoader.loadAvatar(mBinding.ivAddPk, data?.getStringExtra("avatar"))
        }
    }

    class TimePickerCallback(private val activity: KPKCreateActivity) : PkTimeDialog.Listener {
        override fun onCancel() {
            // The last preset is mapped back to its button. An unknown index returns without
            // touching the radios.
            val presetButton = when (activity.selectedRadio) {
                0 -> activity.mBinding.rb10
                1 -> activity.mBinding.rb30
                2 -> activity.mBinding.rb60
                3 -> activity.mBinding.rb120
                else -> return
            }
            // Re-checking fires the radio listener again, which resets pkDuration. For example, if
            // 30 was chosen and the custom dialog is cancelled, rb30 is re-checked and pkDuration
            // becomes "30".
            presetButton.isChecked = true // 恢复选中状态
        }

        override fun onConfirm(time: String) {
            // For time "45", the custom radio reads "45分钟" and pkDuration becomes "45".
            // selectedRadio is left on the last preset.
            activity.mBinding.rbCustom.text = String.format("%s分钟", time)
            activity.pkDuration = time
        }
    }

}
