/*
 * Sends a signed request to use a flow light by id, then passes the response status to
 * ResultHandler.
 */
package app.coroutine

import com.daldevel.yangyang.bean.ServiceResult
import app.util.result.ResultHandler
import app.util.click.ParamSigner
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowLightContinuation(
    flowLightId: Int,
    repository: MeRepository,
    collector: FlowCollector<ServiceResult<Any>>
) {
    val hashMap = HashMap<String, String>()
    // The signed map holds only strings, so the id is turned into text; appending the empty string
    // does not change it.
    hashMap["flowLightId"] = flowLightId.toString() + ""
    val result = repository.api.useFlowLight(
        ParamSigner.sign(hashMap)
    )
    ResultHandler.handle(
        result.code,
        result.message
    ) {
        // Emits the whole ServiceResult, not just its data.
        collector.emit(result)
    }
}
