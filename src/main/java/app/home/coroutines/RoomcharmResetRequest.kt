/*
 * Asks the server to reset the charm of the room with the given uid, sending the id as signed
 * parameters.
 */
package app.home.coroutines

import app.util.result.ResultHandler
import app.util.click.ParamSigner

suspend fun RoomcharmResetRequest(
    repository: HomeRepository,
    roomUid: String
){
    val map = HashMap<String, String>()
    map["roomId"] = roomUid
    val result = repository.api.resetRoomCharm(ParamSigner.sign(map))
    // The success block is empty, so a successful reset triggers no further action here.
    ResultHandler.handle(result.code, result.message) { }
}
