/*
 * Asks the server to mark or unmark an account as manager of a chat room. The three values become
 * strings in a map, which ParamSigner signs before the repository API call, and ResultHandler
 * emits the response data.
 */
package app.home.coroutines

import app.home.coroutines.HomeRepository
import app.util.result.ResultHandler
import app.util.click.JsonWrapper
import app.util.click.ParamSigner
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<JsonWrapper>.chatRoomManagerCoroutine(
    account: String,
    roomId: Long,
    isAdd: Int,
    repository: HomeRepository
) {
    val params = hashMapOf(
        "account" to "$account",
        "room_id" to "$roomId",
        "is_add" to "$isAdd"
    )
    val signParams = ParamSigner.sign(params)
    repository.api.markChatRoomManager(signParams).let {
        ResultHandler.handle(it.code, it.message) {
            // Emission happens only inside ResultHandler's block, so whether the collector
            // receives anything depends on how it judges the code and message.
            emit(it.data)
        }
    }
}
