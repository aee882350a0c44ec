/*
 * Asks the API for a withdrawal phone code and emits "Success" only when ResultHandler.handle runs
 * its block for the response code and message.
 */
package app.coroutine

import app.util.result.ResultHandler
import app.util.click.ParamSigner
import kotlinx.coroutines.flow.FlowCollector

class BindPhoneCodeJob(private val phone: String, private val requestRepository: MeRepository) {
    suspend operator fun invoke(collector: FlowCollector<String>) {
        val paramsBtns = HashMap<String, String>()
        paramsBtns["phone"] = phone
        // Only the phone entry goes into the map, which passes through ParamSigner.sign first.
        val result = requestRepository.api.getWithdrawPhoneCode(ParamSigner.sign(paramsBtns))
        ResultHandler.handle(result.code, result.message) {
            collector.emit("Success")
        }
    }
}
