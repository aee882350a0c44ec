/*
 * Handles the clicks on the forgot-password screen. One listener type serves two roles, chosen by
 * mode: 0 toggles how the password field shows its text, and any other value validates the form
 * and starts a password reset. The validation checks run in a fixed order, so only the first
 * failing check shows a toast. Shared state lives on the activity: showPwd holds the toggle state,
 * and phoneNumber holds the last phone entered. The reset runs as resetPasswordCoroutine in the
 * view model's scope.
 */
package app.home.callback

import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.viewModelScope
import app.home.coroutines.resetPasswordCoroutine
import com.daldevel.home.R
import com.daldevel.home.activity.ForgetPwdActivity
import com.daldevel.home.vm.ForgetPwdViewModel
import com.daldevel.yybase.utils.ToastUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.binding.ActivityForgetPwdBinding

/**
 * The binding should be the layout held by the activity, since the toggle reads the activity's
 * showPwd and writes to these views.
 */
class ForgetPwdClickListener(
    private val activity: ForgetPwdActivity,
    private val binding: ActivityForgetPwdBinding,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // Toggles the password field between visible and hidden
                if (activity.showPwd) {
                    // When showPwd is true it is cleared, and the field gets
                    // HideReturnsTransformationMethod, which draws the characters as plain text.
                    activity.showPwd = false
                    binding.ivIsShow.setImageResource(R.mipmap.sy_ic_login_act_pwd_show)
                    binding.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {
                    activity.showPwd = true
                    binding.ivIsShow.setImageResource(R.mipmap.sy_ic_login_act_pwd_hide)
                    binding.etPwd.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                }
                // Puts the cursor back at the end of the text after the transformation method
                // changes.
                binding.etPwd.setSelection(binding.etPwd.length())
            }
            else -> {
                // Stored on the activity before any check runs, so even a rejected submit updates
                // phoneNumber.
                activity.phoneNumber = binding.etPhone.text.toString().trim()
                val password = binding.etPwd.text.toString().trim()
                val repeatPassword = binding.etRepeatPwd.text.toString().trim()
                val code = binding.etSmsCode.text.toString().trim()
                val phone = activity.phoneNumber
                // Each branch is tried in turn and the first match wins. For example, phone
                // "1380000" (7 digits) with an empty code shows only the phone toast.
                val canSubmit = when {
                    // An empty or missing phone fails here, and so does any length other than 11
                    // after trimming.
                    TextUtils.isEmpty(phone) || phone?.length != 11 -> {
                        ToastUtils2.postToast("请输入手机号")
                        false
                    }
                    TextUtils.isEmpty(code) -> {
                        ToastUtils2.postToast("请输入验证码")
                        false
                    }
                    TextUtils.isEmpty(password) || TextUtils.isEmpty(repeatPassword) -> {
                        ToastUtils2.postToast("请输入密码")
                        false
                    }
                    // Rejects either entry shorter than 6 characters, for example "12345".
                    password.length < 6 || repeatPassword.length < 6 -> {
                        ToastUtils2.postToast("密码位数有误，请输入6-16位的密码")
                        false
                    }
                    // Compared after trimming, so "abc123 " and "abc123" count as equal.
                    password != repeatPassword -> {
                        ToastUtils2.postToast("密码不一致，请重新输入")
                        false
                    }
                    else -> true
                }
                if (canSubmit) {
                    activity.showLoadDialog()
                    val vm = activity.viewModel
                    // Runs on the IO dispatcher inside viewModelScope, so the job is cancelled
                    // when the view model is cleared.
                    vm.viewModelScope.launch(Dispatchers.IO) { resetPasswordCoroutine(vm, activity.phoneNumber, code, password) }
                }
            }
        }
    }
}
