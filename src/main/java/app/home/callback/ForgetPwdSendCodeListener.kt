/*
 * Sends an SMS code request from the forgot-password screen. A click is throttled through the
 * shared click-time store. The trimmed phone is then saved on the activity, and if it is exactly
 * 11 characters long, a loading dialog is shown and work is launched on the view model's IO scope.
 * Any other length only shows a toast.
 */
package app.home.callback

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.home.coroutines.SmsCodeContinuation
import com.daldevel.home.activity.ForgetPwdActivity
import com.daldevel.home.vm.ForgetPwdViewModel
import com.daldevel.yybase.utils.ToastUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.click.getClickTime
import app.util.click.setClickTime
import ui.binding.ActivityForgetPwdBinding

/**
 * The throttle keys on the view given here, not on the view passed to onClick.
 */
class ForgetPwdSendCodeListener(
    private val view: TextView,
    private val activity: ForgetPwdActivity,
    private val binding: ActivityForgetPwdBinding
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        val target = view
        // Ignores repeated clicks within 800 ms
        if (now - getClickTime(target) > 800L || target is Checkable) {
            setClickTime(now, target)
            val phone = binding.etPhone.text.toString().trim()
            activity.phoneNumber = phone
            // Only the length is checked. For example, "138 0000 0000" trims to 13 characters and
            // is rejected.
            if (phone.length == 11) {
                activity.showLoadDialog()
                val vm = activity.viewModel
                // Copied to a local before launch, so the coroutine uses the value from this
                // click.
                val phoneNumber = activity.phoneNumber
                vm.viewModelScope.launch(Dispatchers.IO) { SmsCodeContinuation(vm, phoneNumber) }
            } else {
                ToastUtils2.postToast("请输入正确的手机号码")
            }
        }
    }
}
