package eltafen

import com.daldevel.me.activity.BinderEmailActivity

class BinderEmailResetAction(private val activity: BinderEmailActivity) : Function0<Unit> {
    override fun invoke() {
        activity.binding.tvEmailCode.text = "获取验证码"
        // Only cancels when a timer exists; the label and button are reset either way.
        if (activity.countDownTimer != null) {
            activity.countDownTimer!!.cancel()
        }
        activity.binding.tvEmailCode.isEnabled = true
    }
}
