package eltafen

import com.daldevel.me.activity.VerifyPhoneActivity

/**
 * Restores the code button's label and re-enables it so another code can be requested.
 */
class VerifyPhoneResetAction(private val activity: VerifyPhoneActivity) : Function0<Unit> {
    override fun invoke() {
        VerifyPhoneActivity.bindingOf(activity).tvGetCode.text = "获取验证码"
        VerifyPhoneActivity.bindingOf(activity).tvGetCode.isEnabled = true
    }
}
