/*
 * Resets the password through ResetPasswordFlow and reports the outcome on successMessage:
 * "success" for each emitted value, and an empty string when the flow throws.
 */
package app.home.coroutines

import com.daldevel.home.vm.ForgetPwdViewModel
import kotlinx.coroutines.flow.catch

internal suspend fun resetPasswordCoroutine(
    verifyCode: ForgetPwdViewModel,
    phone: String,
    msCode: String,
    newPwd: String
) {
    val result = verifyCode.repository.request {
        ResetPasswordFlow(verifyCode.repository, phone, msCode, newPwd).collect(this)
    }
    result.catch {
        verifyCode.successMessage.postValue("")
    }.collect {
        verifyCode.successMessage.postValue("success")
    }
}
