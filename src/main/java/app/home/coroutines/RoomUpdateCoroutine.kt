/*
 * Sends a signed room-settings update for the current room and emits the response data, choosing
 * the owner or admin endpoint from RoomState.
 */
package app.home.coroutines

import app.util.result.ResultHandler
import app.util.click.JsonWrapper
import app.util.click.ParamSigner
import kotlinx.coroutines.flow.FlowCollector
import room.features.RoomState

class RoomUpdateCoroutine(
    private val playInfo: String?,
    private val tagId: String?,
    private val title: String?,
    private val roomPwd: String?,
    private val backPic: String?,
    private val roomTips: String?,
    private val publicChatSwitch: Int,
    private val repository: HomeRepository
) {
    suspend fun emitTo(collector: FlowCollector<JsonWrapper>) {
        // Without a current room, the method returns before any request and emits nothing.
        val room = RoomState.currentRoom ?: return
        val params = hashMapOf<String, String>()
        params["roomUid"] = room.uid.toString()

        // Null or empty strings are left out, and a tagId or publicChatSwitch of -1 also means
        // "omit".
        if (!playInfo.isNullOrEmpty()) params["playInfo"] = playInfo
        if (!tagId.isNullOrEmpty() && tagId != "-1") params["tagId"] = tagId
        if (!title.isNullOrEmpty()) params["title"] = title
        // roomPwd and roomTips are sent even when empty, so an empty title is dropped but an empty
        // roomPwd is sent.
        roomPwd?.let { params["roomPwd"] = it }
        if (!backPic.isNullOrEmpty()) params["backPic"] = backPic
        roomTips?.let { params["roomTips"] = it }
        if (publicChatSwitch != -1) params["publicChatSwitch"] = publicChatSwitch.toString()

        // Owner and admin updates go through different endpoints
        val response = when {
            RoomState.isRoomOwner() -> repository.api.updateRoom(ParamSigner.sign(params))
            // Owner is checked first; a caller who is neither owner nor online returns without a
            // request.
            RoomState.isSelfOnline() -> repository.api.updateRoomByAdmin(ParamSigner.sign(params))
            else -> return
        }
        ResultHandler.handle(response.code, response.message) {
            collector.emit(response.data)
        }
    }
}
