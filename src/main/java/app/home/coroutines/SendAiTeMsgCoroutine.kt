/*
 * Sends a signed message request for a room and gives ResultHandler the response code and message
 * with an empty block.
 */
package app.home.coroutines

import app.util.click.ParamSigner
import com.daldevel.home.socket.IMRoomNoticeManager
import json.GsonHolder
import app.util.result.ResultHandler

suspend fun sendAiTeMsg(
    repository: HomeRepository,
    roomId: String,
    msg: String,
    names: String
) {
    val params = hashMapOf<String, String>()
    params["roomId"] = roomId
    params["msg"] = msg
    params["names"] = names
    val currentChatMember = IMRoomNoticeManager.currentChatMember
    // The member object from IMRoomNoticeManager is sent as a Gson JSON string inside the string
    // map.
    params["member"] = GsonHolder.gson.toJson(currentChatMember)
    val response = repository.api.sendTargetMessage(ParamSigner.sign(params))
    ResultHandler.handle(response.code, response.message) { }
}
