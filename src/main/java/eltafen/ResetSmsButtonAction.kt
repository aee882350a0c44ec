/*
 * Restores the SMS code button's label and re-enables it, undoing the disable done by
 * SendSmsCodeClick.
 */
package eltafen

import com.daldevel.me.activity.BinderPhoneActivity

class ResetSmsButtonAction(
    private val activity: BinderPhoneActivity
) : () -> Unit {
    override fun invoke() {
        activity.binding.tvSmsGetCode.text = "获取验证码"
        activity.binding.tvSmsGetCode.isEnabled = true
    }
}
