/*
 * Handles the one-tap verification result for the login-type screen and passes a success to the
 * view model's coroutine on the IO dispatcher. Failures are only logged.
 */
package app.home.callback

import android.util.Log
import androidx.lifecycle.viewModelScope
import cn.fly.verify.VerifyCallback
import cn.fly.verify.common.exception.VerifyException
import cn.fly.verify.datatype.VerifyResult
import com.daldevel.home.activity.LoginTypeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.home.coroutines.oneLoginCoroutine

/**
 * One-tap login result handler. Success passes the operator and tokens to oneLoginCoroutine;
 * other-login and cancel are ignored.
 */
class LoginTypeVerifyCallback(
    private val activity: LoginTypeActivity
) : VerifyCallback() {

    override fun onOtherLogin() = Unit

    override fun onComplete(data: Any?) {
        // A null result returns early, but a non-null value of another type would throw at the
        // cast.
        val result = data as VerifyResult? ?: return
        val opToken: String = result.getOpToken()
        val token: String = result.getToken()
        val operator: String = result.getOperator()
        val vm = activity.viewModel
        // The coroutine is started from the view model's scope, so it runs on after this callback
        // returns.
        vm.viewModelScope.launch(Dispatchers.IO) { vm.oneLoginCoroutine(operator, opToken, token) }
    }

    override fun onUserCanceled() = Unit

    /**
     * The message, code and toString are logged under the tag YYLOG. With a null exception, the
     * line reads "null  null  null".
     */
    override fun onFailure(e: VerifyException?) {
        val message = e?.message
        val code = e?.code
        val stack = e?.toString()
        Log.d("YYLOG", "$message  $code  $stack")
    }
}
