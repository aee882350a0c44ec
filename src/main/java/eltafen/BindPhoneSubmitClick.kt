/*
 * Handles the submit click on the phone binding screen. After the 800 ms gate it checks the inputs
 * for the current jumpType. If they pass, it shows the loading dialog and starts
 * changeReplacePhone or a WithdrawPhoneFlow on Dispatchers.IO. Otherwise it toasts the first
 * failed check.
 */
package eltafen

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.coroutine.WithdrawPhoneFlow
import app.coroutine.changeReplacePhone
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.me.activity.BinderPhoneActivity
import com.daldevel.yybase.utils.ToastUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BindPhoneSubmitClick(
    private val view: TextView,
    private val activity: BinderPhoneActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val targetView: View = view
        // 800ms 内的重复点击不处理
        if (currentTime - targetView.getClickTime() > 800 || targetView is Checkable) {
            // The time is recorded before validation, so a click rejected for bad input still
            // blocks the next one. Example: clicks at 1000 and 1700 ms, and the second is ignored
            // because 700 is not above 800.
            setClickTime(currentTime, targetView)
            val targetActivity = activity
            // message holds only validation prompts: every branch that starts a request returns
            // early.
            val message = if (targetActivity.jumpType == 0) {
                val smsCode = targetActivity.binding.etSmsCode.text.toString()
                // When smsCode is blank, the prompt is toasted and no job starts.
                if (smsCode.isBlank()) "请输入验证码"
                else {
                    targetActivity.showLoadDialog()
                    val vm = targetActivity.viewModel
                    // In jumpType 0 only the code is typed; the phone comes from activity.phone.
                    val oldPhone = targetActivity.phone
                    vm.changeReplacePhone(oldPhone, smsCode)
                    return
                }
            } else {
                val phone = targetActivity.binding.etPhone.text.toString()
                when {
                    // Only the length is checked, so any 11 characters pass.
                    phone.length != 11 -> "请输入正确手机号码"
                    else -> {
                        val smsCode = targetActivity.binding.etSmsCode.text.toString()
                        if (smsCode.isBlank()) "请输入验证码"
                        else {
                            targetActivity.showLoadDialog()
                            val vm = targetActivity.viewModel
                            vm.viewModelScope.launch(Dispatchers.IO) { with(WithdrawPhoneFlow(vm, phone, smsCode)) { invoke() } }
                            return
                        }
                    }
                }
            }
            ToastUtils2.postToast(message)
        }
    }
}
