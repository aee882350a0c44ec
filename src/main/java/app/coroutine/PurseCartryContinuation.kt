/*
 * Sends a signed gift-car purse request and emits the whole ServiceResult, not just its data.
 */
package app.coroutine

import app.util.click.ParamSigner
import app.util.result.ResultHandler
import com.daldevel.yangyang.bean.ServiceResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun MeRepository.purseCartry(
    type: Int,
    carId: Int,
    flowCollector: FlowCollector<ServiceResult<Any>>
) {
        // Both Ints become strings because the map holds only strings; for example, type 1 is
        // stored as "1".
        val params = HashMap<String, String>().apply {
            put("type", type.toString())
            put("carId", carId.toString())
        }
        val result = api.giftCarPurse(ParamSigner.sign(params))
        ResultHandler.handle(result.code, result.message) { flowCollector.emit(result) }
}
