/*
 * Signs the room id and account, sends a kick request, and passes the response data to a
 * collector.
 */
package app.home.coroutines

import app.util.result.ResultHandler
import app.util.click.JsonWrapper
import app.util.click.ParamSigner
import kotlinx.coroutines.flow.FlowCollector

class KickOutRoomCoroutine(
    private val roomId: Long,
    private val account: String,
    private val repository: HomeRepository
) {
    suspend fun emitTo(collector: FlowCollector<JsonWrapper>) {
        val params = hashMapOf<String, String>()
        params["room_id"] = roomId.toString()
        params["account"] = account
        val response = repository.api.kickRoomMember(ParamSigner.sign(params))
        // The emit runs only if ResultHandler.handle invokes this block for the returned code and
        // message.
        ResultHandler.handle(response.code, response.message) {
            collector.emit(response.data)
        }
    }
}
