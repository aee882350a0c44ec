/*
 * Resets the password of the current session user. It puts the uid, phone, SMS code and the
 * DES-and-Base64 encrypted new password into a map, signs it and calls the reset endpoint. The
 * result code and message then go to ResultHandler.handle, whose block emits the response data.
 */
package app.home.coroutines

import app.core.App
import app.util.result.ResultHandler
import app.util.click.CryptoUtil
import app.util.click.ParamSigner
import kotlinx.coroutines.flow.FlowCollector

class ResetPasswordFlow(
    private val repository: HomeRepository,
    private val phone: String,
    private val smsCode: String,
    private val newPassword: String
) {
    /**
     * The collector is typed String? because the emitted response data may be null.
     */
    suspend fun collect(collector: FlowCollector<String?>) {
        val params = HashMap<String, String>()
        params["queryUid"] = App.Session.getUserUid().toString()
        params["phone"] = phone
        params["smsCode"] = smsCode
        var encrypted = ""
        // An encryption failure is ignored and leaves the password empty
        runCatching {
            encrypted = CryptoUtil.DESAndBase64Encrypt(newPassword)
        }
        // newPwd is set on every call, so the request is sent even when encryption threw.
        params["newPwd"] = encrypted
        val signed = ParamSigner.sign(params)
        val result = repository.api.resetPassword(signed)
        ResultHandler.handle(result.code, result.message) { collector.emit(result.data) }
    }
}
