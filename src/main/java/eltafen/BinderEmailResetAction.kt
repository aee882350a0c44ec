package eltafen

import com.daldevel.me.activity.BinderEmailActivity

class BinderEmailResetAction(private val activity: BinderEmailActivity) : Function0<Unit> {
    override fun invoke() {
        BinderEmailActivity.bindingOf(activity).tvGetCode.text = "获取验证码"
        // Only calls c when a timer exists; the label and button are reset either way.
        if (activity.countDownTimer != null) {
            activity.countDownTimer!!.c(null)
        }
        activity.binding.tvGetCode.isEnabled = true
    }
}
