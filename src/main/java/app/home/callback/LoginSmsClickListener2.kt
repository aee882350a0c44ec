/*
 * Submits the SMS login form. A click is throttled by the shared click-time store, then the phone
 * and code fields are checked for being empty in that order, with a toast for the first one that
 * is empty. If both are filled, a loading indicator is shown and LoginSmsMultipleCoroutine runs as
 * the body of a coroutine on the view model's IO scope. The coroutine gets the trimmed phone and
 * code.
 */
package app.home.callback

import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.home.coroutines.LoginSmsMultipleCoroutine
import app.ui.base.showLoading
import com.daldevel.home.activity.LoginSmsActivity
import com.daldevel.yybase.utils.ToastUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.click.getClickTime
import app.util.click.setClickTime
import ui.binding.ActivityLoginSmsBinding

/**
 * The view given here is the one the throttle tracks. The binding is the one the submitted values
 * are read from.
 */
class LoginSmsClickListener2(
    private val view: TextView,
    private val activity: LoginSmsActivity,
    private val binding: ActivityLoginSmsBinding
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        val target = view
        // Ignores repeated clicks within 800 ms
        if (now - getClickTime(target) > 800L || target is Checkable) {
            setClickTime(now, target)
            val loginSmsActivity = activity
            var canSubmit = false
            // These checks read the activity's mBinding, but the values sent are read from the
            // binding passed in. Both must be the same layout for the text that was checked to be
            // the text that is sent.
            if (TextUtils.isEmpty(loginSmsActivity.mBinding.etUserPhone.text.trim())) {
                // No length or format rule applies here: any phone that is not blank after
                // trimming passes.
                ToastUtils2.postToast("请输入手机号")
            } else if (TextUtils.isEmpty(loginSmsActivity.mBinding.etSmsCode.text.trim())) {
                ToastUtils2.postToast("请输入验证码")
            } else {
                canSubmit = true
            }
            if (canSubmit) {
                loginSmsActivity.showLoading("登录中...")
                val vm = loginSmsActivity.viewModel
                val phone = binding.etUserPhone.text.toString().trim()
                val code = binding.etSmsCode.text.toString().trim()
                // LoginSmsMultipleCoroutine is passed as the launch block itself, so its type must
                // match the suspend CoroutineScope block that launch expects.
                vm.viewModelScope.launch(Dispatchers.IO, block = LoginSmsMultipleCoroutine(vm, phone, code))
            }
        }
    }
}
