/*
 * Restores tvSmsGetCode to its fixed label and enables it again, without touching any countdown
 * timer.
 */
package eltafen

import com.daldevel.me.activity.VerifyPhoneActivity

class VerifyPhoneResetAction(private val activity: VerifyPhoneActivity) : Function0<Unit> {
    override fun invoke() {
        activity.binding.tvSmsGetCode.text = "获取验证码"
        activity.binding.tvSmsGetCode.isEnabled = true
    }
}
