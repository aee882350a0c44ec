/*
 * Starts a group PK by sending room id, uids and expiry as signed parameters; the block passed to
 * ResultHandler.handle emits the response data, which may be null.
 */
package app.home.coroutines

import app.util.click.ParamSigner
import app.util.result.ResultHandler
import kotlinx.coroutines.flow.FlowCollector

class StartGroupPkCoroutine(
    private val roomId: Long,
    private val uids: String,
    private val expireSeconds: String,
    private val repository: HomeRepository,
) {
    suspend fun invoke(flowCollector: FlowCollector<Any?>) {
        // roomId is turned into a string so the map holds only string values.
        val result = repository.api.saveGroupPk(ParamSigner.sign(hashMapOf("roomId" to roomId.toString(), "uids" to uids, "expireSeconds" to expireSeconds)))
        ResultHandler.handle(result.code, result.message) {
            flowCollector.emit(result.data)
        }

    }
}
