/*
 * Requests an SMS code for a phone number through a signed call; the block handed to
 * ResultHandler.handle emits an empty string as a completion signal.
 */
package app.home.coroutines

import app.util.click.ParamSigner
import app.util.result.ResultHandler
import kotlinx.coroutines.flow.FlowCollector

class SmsCodeCoroutine(
    private val repository: HomeRepository,
    private val phone: String
) {
    suspend fun invoke(flowCollector: FlowCollector<String>) {
        val result = repository.api.sendSmsCode(ParamSigner.sign(hashMapOf("phone" to phone, "type" to "5")))
        ResultHandler.handle(result.code, result.message) {
            flowCollector.emit("")
        }
    }
}
