/*
 * Requests a withdrawal SMS for phone. It signs a one-entry map, calls getWithdrawSms, and emits
 * the fixed string Success through the ResultHandler callback; the response data is not forwarded.
 */
package app.coroutine

import app.util.result.ResultHandler
import app.util.click.ParamSigner
import kotlinx.coroutines.flow.FlowCollector

data class WithdrawSmsFlow(
    val phone:String,
    val repository: MeRepository
){
    suspend operator fun invoke(collector: FlowCollector<String>){
        val map = HashMap<String, String>()
        map["phone"] = phone
       val result = repository.api.getWithdrawSms(ParamSigner.sign(map))
       ResultHandler.handle(result.code, result.message) {
                collector.emit("Success")
           }
    }
}
