package eltafen

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import app.coroutine.BindNewPhoneJob
import app.coroutine.VerifyOldPhoneJob
import app.loading.showLoadDialog
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.me.activity.BinderPhoneActivity
import com.daldevel.yybase.utils.ToastUtils2

class BindPhoneSubmitClick(
    private val view: TextView,
    private val activity: BinderPhoneActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val targetView: View = view
        // 800ms 内的重复点击不处理
        if (currentTime - targetView.getClickTime() > 800 || targetView is Checkable) {
            setClickTime(currentTime, targetView)
            val targetActivity = activity
            // Each branch either starts a job and returns, or yields a prompt that is toasted at
            // the end.
            val message = if (targetActivity.jumpType == 0) {
                val smsCode = targetActivity.binding.etCode.text.toString()
                // When id.p_2.s3 accepts smsCode, the prompt is toasted and no job starts.
                if (id.p_2.s3(smsCode)) "请输入验证码"
                else {
                    targetActivity.showLoadDialog()
                    val vm = targetActivity.viewModel
                    val oldPhone = targetActivity.phone
                    p5.b_2.u(ac.j_2.v1(vm), jd.h0_2.b, VerifyOldPhoneJob(vm, oldPhone, smsCode, null), 2)
                    // Returning here skips the toast once a job has started.
                    return
                }
            } else {
                // The phone is checked before the code, so a bad number is reported first.
                val phone = targetActivity.binding.etPhone.text.toString()
                when {
                    // Only the length is checked: any 11 characters pass, digits or not.
                    phone.length != 11 -> "请输入正确手机号码"
                    else -> {
                        val smsCode = targetActivity.binding.etCode.text.toString()
                        if (id.p_2.s3(smsCode)) "请输入验证码"
                        else {
                            targetActivity.showLoadDialog()
                            val vm = targetActivity.viewModel
                            p5.b_2.u(ac.j_2.v1(vm), jd.h0_2.b, BindNewPhoneJob(vm, phone, smsCode, null), 2)
                            return
                        }
                    }
                }
            }
            ToastUtils2.postToast(message)
        }
    }
}
