package eltafen

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import app.coroutine.SendNewPhoneCodeJob
import app.coroutine.SendOldPhoneCodeJob
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.me.activity.BinderPhoneActivity

class SendSmsCodeClick(
    private val view: TextView,
    private val activity: BinderPhoneActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val targetView: View = view
        // 800ms 内的重复点击不处理
        if (currentTime - targetView.getClickTime() > 800 || targetView is Checkable) {
            // The time is recorded before any work, so a second tap within 800 ms is dropped.
            setClickTime(currentTime, targetView)
            val targetActivity = activity
            // Stays disabled until something re-enables it, such as ResetSmsButtonAction.
            targetActivity.binding.tvGetCode.isEnabled = false
            // jumpType 0 sends to the stored phone. Any other value sends to etPhone, whose text
            // is not checked here.
            if (targetActivity.jumpType == 0) {
                val vm = targetActivity.viewModel
                p5.b_2.u(ac.j_2.v1(vm), jd.h0_2.b, SendOldPhoneCodeJob(vm, targetActivity.phone, "2", null), 2)
            } else {
                val vm = targetActivity.viewModel
                val oldDigits = targetActivity.binding.etPhone.text.toString()
                p5.b_2.u(ac.j_2.v1(vm), jd.h0_2.b, SendNewPhoneCodeJob(vm, oldDigits, null), 2)
            }
        }
    }
}
