/*
 * Changes the email bound to the Google account using a new address and an email verification
 * code.
 */
package app.coroutine

import app.util.result.ResultHandler
import app.util.click.ParamSigner
import kotlinx.coroutines.flow.FlowCollector

/**
 * 修改谷歌绑定的邮箱
 */
class UpdateGoogleEmailCoroutine (
    private val collector: FlowCollector<Any?>,
    private val newEmail: String,
    private val emailCode: String,
    private val apiRequester: MeRepository
) {
    suspend fun run() {
        apiRequester.run {
            // Both values go into one signed parameter map, so the signature covers them together.
            val param = hashMapOf<String, String>()
            param["newEmail"] = newEmail
            param["emailCode"] = emailCode
            api.updateEmail(
                ParamSigner.sign(param)
            ).run {
                // The response data reaches the collector only through the syncEmit callback given
                // to ResultHandler.handle.
                ResultHandler.handle(code, message, syncEmit = {
                    collector.emit(data)
                })
            }
        }
    }
}
