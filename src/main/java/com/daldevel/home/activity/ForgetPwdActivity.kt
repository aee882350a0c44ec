package com.daldevel.home.activity

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import ui.binding.ActivityForgetPwdBinding
import app.home.callback.CountdownNoOpLambda
import app.home.callback.ForgetPwdClickListener
import app.home.callback.ForgetPwdCountdownLambda
import app.home.callback.ForgetPwdResetLambda
import app.home.callback.ForgetPwdSendCodeListener
import app.home.callback.HiltForgetPwdBase
import com.netease.yunxin.kit.chatkit.ui.`fun`.page.fragment.f_2
import com.daldevel.home.vm.ForgetPwdViewModel
import com.daldevel.yybase.utils.postToast
import ext.countDown
import tasks.CountDownTimerHolder

/**
 * 忘记密码
 * */
class ForgetPwdActivity : HiltForgetPwdBase<ActivityForgetPwdBinding>() {
    private var showPwd: Boolean = true
    private var showRepeatPwd: Boolean = true
    private var phoneNumber: String = ""
    private val viewModel: ForgetPwdViewModel by viewModels()
    private var countDownTask: CountDownTimerHolder? = null
    override fun createVB(): ActivityForgetPwdBinding = ActivityForgetPwdBinding.inflate(layoutInflater)

    override fun initObserve() {
        // A non-empty value here is treated as the send-code success signal and starts the
        // countdown.
        viewModel.errorMessage.observe(this) {
            // The loading dialog is dismissed on every emission, including null or empty ones.
            dismissLoadDialog()
            if (!it.isNullOrEmpty()) {
                postToast("获取验证码成功")
                mBinding.run {
                    // Stays disabled until the countdown's reset callback runs.
                    tvGetCode.isEnabled = false
                    countDownTask?.c(null)
                    // 60 秒倒计时，结束后恢复获取验证码按钮
                    countDownTask = countDown(
                        60,
                        lifecycleScope,
                        ForgetPwdCountdownLambda(this@ForgetPwdActivity),
                        CountdownNoOpLambda.INSTANCE,
                        ForgetPwdResetLambda(this@ForgetPwdActivity)
                    )
                }
            }
        }
        viewModel.successMessage.observe(this) {
            // As above, the dialog closes even when no success message arrives.
            dismissLoadDialog()
            if (!it.isNullOrEmpty()) {
                postToast("重置密码成功")
                // The screen closes only after a non-empty success message.
                finish()
            }
        }
    }

    override fun ActivityForgetPwdBinding.initView() {
        tvGetCode.setOnClickListener(ForgetPwdSendCodeListener(tvGetCode, this@ForgetPwdActivity, this))

        ivIsShow.setOnClickListener(ForgetPwdClickListener(this@ForgetPwdActivity, this, 0))

        ivRepeatIsShow.setOnClickListener(f_2(7, this@ForgetPwdActivity, this))
        tvConfirm.setOnClickListener(ForgetPwdClickListener(this@ForgetPwdActivity, this, 1))
    }

    override fun initRequestData() {
    }
}
