/*
 * After any edit, recomputes the login button state from both inputs, so one watcher can be
 * attached to the account and password fields alike.
 */
package app.home.callback

import android.text.Editable
import android.text.TextUtils
import app.util.click.TextWatcherAdapter
import com.daldevel.home.activity.LoginActivity
import ui.binding.ActivityLoginBinding

/**
 * 登录按钮使能控制：账号和密码都不为空时可点击
 */
class LoginTextWatcher(
    private val binding: ActivityLoginBinding,
    private val activity: LoginActivity
) : TextWatcherAdapter() {
    override fun afterTextChanged(editable: Editable) {
        // The Editable that was edited is ignored. Both values are read again through
        // activity.mBinding, while the result goes to the binding given to the constructor.
        binding.loginButton.isEnabled = !TextUtils.isEmpty(
            (activity.mBinding as ActivityLoginBinding).accountInput.text.toString()
        ) && !TextUtils.isEmpty((activity.mBinding as ActivityLoginBinding).pwdInput.text.toString())
    }
}
