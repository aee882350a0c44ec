/*
 * Fetches a room's PK details with a signed request and emits the returned bean to a collector.
 */
package app.home.coroutines

import app.util.result.ResultHandler
import app.util.click.ParamSigner
import com.daldevel.home.message.PKAttachment
import kotlinx.coroutines.flow.FlowCollector

class PkInfoCoroutine(
    private val roomId: Long,
    private val repository: HomeRepository
) {
    suspend fun emitTo(collector: FlowCollector<PKAttachment.PKAttBean>) {
        val params = hashMapOf<String, String>()
        params["roomId"] = roomId.toString()
        // The key here is "roomId", while the kick request uses "room_id".
        val response = repository.api.getPkDetail(ParamSigner.sign(params))
        // Nothing is emitted unless the handler runs this block.
        ResultHandler.handle(response.code, response.message) {
            collector.emit(response.data)
        }
    }
}
