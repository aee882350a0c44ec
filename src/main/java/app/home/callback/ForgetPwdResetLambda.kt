/*
 * Restores the get-code button when a countdown ends: it resets the label, cancels the activity's
 * countDownTask if one is set, and re-enables the button.
 */
package app.home.callback

import com.daldevel.home.activity.ForgetPwdActivity

class ForgetPwdResetLambda(
    private val activity: ForgetPwdActivity
) : () -> Unit {

    override fun invoke() {
        activity.mBinding.tvGetCode.text = "获取验证码"
        activity.countDownTask?.cancel(null)
        activity.mBinding.tvGetCode.isEnabled = true
    }
}
