/*
 * Builds a signed request that adds a chat room to, or removes it from, a blacklist for one
 * account. It emits the response data through a flow, from inside the block passed to
 * ResultHandler.handle.
 */
package app.home.coroutines

import app.util.click.JsonWrapper
import app.util.click.ParamSigner
import app.util.result.ResultHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun joinOrRemoveBlack(
    account: String,
    roomId: Long,
    isAdd: Boolean,
    repository: HomeRepository
): Flow<JsonWrapper?> {
    // Nothing is sent until the flow is collected, and each collection sends a new request.
    return flow<JsonWrapper?> {
        val res = hashMapOf<String, String>()
        res["account"] = account
        res["room_id"] = roomId.toString()
        // The flag is sent as the string "1" to add and "0" to remove.
        res["is_add"] = if (isAdd) "1" else "0"
        val result = repository.api.markChatRoomBlackList(ParamSigner.sign(res))
        ResultHandler.handle(result.code, result.message) {
            emit(result.data)
        }
    }
}
