/*
 * Restores the send-code button on the SMS login screen: it resets the label, cancels the
 * activity's countDownTimer if one is set, and re-enables the button.
 */
package app.home.callback

import com.daldevel.home.activity.LoginSmsActivity

class LoginSmsResetLambda(
    private val activity: LoginSmsActivity
) : () -> Unit {

    override fun invoke() {
        activity.mBinding.tvSendCode.text = "获取验证码"
        activity.countDownTimer?.cancel(null)
        activity.mBinding.tvSendCode.isEnabled = true
    }
}
