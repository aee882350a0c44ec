/*
 * Deletes a dynamic by id through a signed-parameter API call and emits that dynamicId, not a
 * boolean, from the ResultHandler block, so collectors get back the id they asked to delete.
 */
package app.dynamic

import app.util.click.ParamSigner
import app.util.result.ResultHandler
import kotlinx.coroutines.flow.FlowCollector
import java.util.HashMap

class DelDynamicContinuation(
    private val collector: FlowCollector<Long>,
    private val dynamicId: Long,
    private val repository: DynamicRepository,
) {
    suspend fun invoke() {
        val params = HashMap<String, String>().also { it["dynamicId"] = dynamicId.toString() }
        val response = repository.api.deleteDynamic(ParamSigner.sign(params))
        ResultHandler.handle(response.code, response.message) {
            collector.emit(dynamicId)
        }
    }
}
