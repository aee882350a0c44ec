package eltafen

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import annotation.loader.ViewUtils
import app.coroutine.CoroutineLauncher
import app.util.click.getClickTime
import app.util.click.setClickTime
import app.coroutine.SetPassWordSuspend
import app.coroutine.SetTwoPassWordContinuation
import com.daldevel.me.activity.SettingPassWordActivity
import com.daldevel.yybase.utils.showToast

/**
 * mode 1 submits the login password; any other passWordType submits the second-level password.
 */
class PasswordSubmitClickListener(private val v: TextView, private val activity: SettingPassWordActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        val currentTime = System.currentTimeMillis()
        val delta = currentTime - v.getClickTime()
        // Ignores taps within 800 ms of the previous one
        if (delta > 800 || (v is Checkable)) {
            v.setClickTime(currentTime)
            // passWordType is read on each tap, so the branch follows the activity's current mode.
            val mode = activity.passWordType
            var entered: String
            val passwordVM = activity.viewModel
            when (mode) {
                1 -> {
                    val scope = activity.binding.etPassword.text.toString()
                    // isBlank treats whitespace-only input as empty. Only etPassword is checked;
                    // an empty confirm field fails the equality test instead.
                    if (scope.isBlank()) {
                        entered = "请输入登陆密码"
                    } else {
                        if (activity.binding.etPassword.text.toString() == activity.binding.etConfirmPwd.text.toString()) {
                            activity.showLoadDialog()
                            val value = passwordVM.value
                            val password = activity.binding.etPassword.text.toString()
                            val confirmPwd = activity.binding.etConfirmPwd.text.toString()
                            // Shows the loading dialog before launching. The early return skips
                            // the toast below on this path.
                            CoroutineLauncher.launch(ViewUtils.viewModelScope(value), jd.h0_2.b, SetPassWordSuspend(value, password, confirmPwd, null), 2)
                            return
                        } else {
                            entered = "新密码与确认密码不一致，请重新输入"
                        }
                    }
                }
                else -> {
                    val scope = activity.binding.etPassword.text.toString()
                    if (scope.isBlank()) {
                        entered = "请输入二级密码"
                    } else {
                        // The fields are passed as typed, untrimmed, once both strings are equal.
                        if (activity.binding.etPassword.text.toString() == activity.binding.etConfirmPwd.text.toString()) {
                            activity.showLoadDialog()
                            val value = passwordVM.value
                            val password = activity.binding.etPassword.text.toString()
                            val confirmPwd = activity.binding.etConfirmPwd.text.toString()
                            CoroutineLauncher.launch(ViewUtils.viewModelScope(value), jd.h0_2.b, SetTwoPassWordContinuation(value, password, confirmPwd, null), 2)
                            return
                        } else {
                            entered = "新密码与确认密码不一致，请重新输入"
                        }
                    }
                }
            }
            // Reached only on blank input or a mismatch; entered then holds the message to show.
            entered.showToast()
        }
    }
}
