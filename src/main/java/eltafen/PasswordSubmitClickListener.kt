/*
 * Throttled submit handler for SettingPassWordActivity that checks the etPw and etConfirmPw fields
 * and then sends the new password. When passWordType is 1 it launches setPassWord in an IO
 * coroutine inside the view model's scope. Any other type calls setTwoPassWord on the view model
 * directly. Every validation failure ends in a single toast after the when, while a successful
 * submit shows the loading dialog and returns before reaching that toast.
 */
package eltafen

import com.daldevel.me.databinding.SettingPassWordBinding
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.util.click.getClickTime
import app.util.click.setClickTime
import app.coroutine.setPassWord
import app.coroutine.setTwoPassWord
import com.daldevel.me.activity.SettingPassWordActivity
import com.daldevel.yybase.utils.ToastUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PasswordSubmitClickListener(private val v: TextView, private val activity: SettingPassWordActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        val currentTime = System.currentTimeMillis()
        val delta = currentTime - v.getClickTime()
        // Ignores taps within 800 ms of the previous one
        if (delta > 800 || (v is Checkable)) {
            v.setClickTime(currentTime)
            // Only the value 1 is treated specially; every other passWordType value, including 0,
            // takes the else branch.
            val mode = activity.passWordType
            // entered holds the toast message, not a password, and every failing path assigns it
            // before the toast is shown.
            var entered: String
            val passwordVM = activity.viewModel
            when (mode) {
                1 -> {
                    // scope is simply etPw's text; the binding is cast to SettingPassWordBinding
                    // again at each use.
                    val scope = (activity.binding as SettingPassWordBinding).etPw.text.toString()
                    // isBlank treats whitespace-only input as empty. Only etPw is checked;
                    // an empty confirm field fails the equality test instead.
                    if (scope.isBlank()) {
                        entered = "请输入登陆密码"
                    } else {
                        // The strings are compared exactly with no trimming, so "abc" and "abc "
                        // count as different.
                        if ((activity.binding as SettingPassWordBinding).etPw.text.toString() == (activity.binding as SettingPassWordBinding).etConfirmPw.text.toString()) {
                            activity.showLoadDialog()
                            val value = passwordVM
                            // The fields are read again here instead of reusing scope, and both
                            // values are passed to setPassWord.
                            val password = (activity.binding as SettingPassWordBinding).etPw.text.toString()
                            val confirmPwd = (activity.binding as SettingPassWordBinding).etConfirmPw.text.toString()
                            value.viewModelScope.launch(Dispatchers.IO) { setPassWord(value, password, confirmPwd) }
                            // Returning skips the toast after the when, which is meant only for
                            // validation failures.
                            return
                        } else {
                            entered = "新密码与确认密码不一致，请重新输入"
                        }
                    }
                }
                else -> {
                    val scope = (activity.binding as SettingPassWordBinding).etPw.text.toString()
                    if (scope.isBlank()) {
                        entered = "请输入二级密码"
                    } else {
                        // As in mode 1, only etPw is checked for blank input, and an empty confirm
                        // field fails this equality test instead.
                        if ((activity.binding as SettingPassWordBinding).etPw.text.toString() == (activity.binding as SettingPassWordBinding).etConfirmPw.text.toString()) {
                            activity.showLoadDialog()
                            val value = passwordVM
                            val password = (activity.binding as SettingPassWordBinding).etPw.text.toString()
                            val confirmPwd = (activity.binding as SettingPassWordBinding).etConfirmPw.text.toString()
                            // Unlike mode 1, nothing is launched here; the setTwoPassWord
                            // extension from app.coroutine is called directly on the click thread.
                            value.setTwoPassWord(password, confirmPwd)
                            return
                        } else {
                            entered = "新密码与确认密码不一致，请重新输入"
                        }
                    }
                }
            }
            // This line is reached only when validation fails, because both success paths return
            // early.
            ToastUtils2.showToast(entered)
        }
    }
}
