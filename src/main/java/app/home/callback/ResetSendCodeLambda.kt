/*
 * Restores the get-code button after a code request: resets its label, calls c(null) on any
 * countdown timer and enables the button again.
 */
package app.home.callback

import com.daldevel.home.activity.LoginEmailActivity

class ResetSendCodeLambda(private val activity: LoginEmailActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.tvGetCode.setText("获取验证码")
        activity.countDownTimer?.c(null)
        activity.binding.tvGetCode.isEnabled = true
    }
}
