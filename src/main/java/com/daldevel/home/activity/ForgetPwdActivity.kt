/*
 * Drives the password reset screen: one button requests a verification code, two eye icons toggle
 * password visibility, and a confirm button submits the reset. Both view model streams first
 * dismiss the loading dialog. A non-empty errorMessage starts a 60 second countdown on the code
 * button, and a non-empty successMessage closes the screen. The countdown job is kept in
 * countDownTask, so a new countdown replaces the previous one.
 */
package com.daldevel.home.activity

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import ui.binding.ActivityForgetPwdBinding
import app.home.callback.CountdownNoOpLambda
import app.home.callback.ForgetPwdClickListener
import app.home.callback.ForgetPwdCountdownLambda
import app.home.callback.ForgetPwdResetLambda
import app.home.callback.ForgetPwdSendCodeListener
import app.home.callback.HiltForgetPwdBase
import com.daldevel.home.R
import com.daldevel.home.vm.ForgetPwdViewModel
import com.daldevel.yybase.utils.ToastUtils2.postToast
import app.util.countdown.countDown
import kotlinx.coroutines.Job

/**
 * 忘记密码
 * */
class ForgetPwdActivity : HiltForgetPwdBase<ActivityForgetPwdBinding, ForgetPwdViewModel>() {
    var showPwd: Boolean = true
    /**
     * True means the repeated password is masked, so it starts hidden.
     */
    private var showRepeatPwd: Boolean = true
    var phoneNumber: String = ""
    val viewModel: ForgetPwdViewModel by viewModels()
    /**
     * Holds the running countdown, so it can be cancelled before another one starts.
     */
    var countDownTask: Job? = null
    override fun createVB(): ActivityForgetPwdBinding = ActivityForgetPwdBinding.inflate(layoutInflater)

    override fun initObserve() {
        viewModel.errorMessage.observe(this) {
            dismissLoadDialog()
            if (!it.isNullOrEmpty()) {
                postToast("获取验证码成功")
                mBinding.run {
                    // Disabling the button before the countdown starts means further taps cannot
                    // fire another request meanwhile.
                    tvGetCode.isEnabled = false
                    // Cancelling any earlier job prevents two countdowns from updating the button
                    // at the same time.
                    countDownTask?.cancel(null)
                    // 60 秒倒计时，结束后恢复获取验证码按钮
                    countDownTask = countDown(
                        60,
                        lifecycleScope,
                        ForgetPwdCountdownLambda(this@ForgetPwdActivity),
                        CountdownNoOpLambda,
                        ForgetPwdResetLambda(this@ForgetPwdActivity)
                    )
                }
            }
        }
        viewModel.successMessage.observe(this) {
            dismissLoadDialog()
            if (!it.isNullOrEmpty()) {
                postToast("重置密码成功")
                finish()
            }
        }
    }

    override fun ActivityForgetPwdBinding.initView() {
        tvGetCode.setOnClickListener(ForgetPwdSendCodeListener(tvGetCode, this@ForgetPwdActivity, this))

        // The same listener class also handles tvConfirm; the two are told apart only by the last
        // argument, 0 here and 1 there.
        ivIsShow.setOnClickListener(ForgetPwdClickListener(this@ForgetPwdActivity, this, 0))

        // Toggles the repeated password between visible and hidden, like ivIsShow does for etPwd.
        ivRepeatIsShow.setOnClickListener {
            showRepeatPwd = !showRepeatPwd
            ivRepeatIsShow.setImageResource(if (showRepeatPwd) R.mipmap.sy_ic_login_act_pwd_hide else R.mipmap.sy_ic_login_act_pwd_show)
            etRepeatPwd.transformationMethod = if (showRepeatPwd) PasswordTransformationMethod.getInstance() else HideReturnsTransformationMethod.getInstance()
            // Puts the cursor back at the end of the text after the transformation method changes.
            etRepeatPwd.setSelection(etRepeatPwd.length())
        }
        tvConfirm.setOnClickListener(ForgetPwdClickListener(this@ForgetPwdActivity, this, 1))
    }

    override fun initRequestData() {
    }
}
