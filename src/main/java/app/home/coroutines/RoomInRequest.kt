/*
 * Tells the server the user entered the current room by sending the room's signed uid.
 */
package app.home.coroutines

import app.util.click.ParamSigner
import room.features.RoomState

suspend fun RoomInRequest(
    repository: HomeRepository
) {
    val currentRoom = RoomState.currentRoom
    // With no current room set, the call returns before any request is made.
    currentRoom?:return

    val map = HashMap<String, String>()
    map["roomUid"] = RoomState.currentRoom!!.uid.toString()
    repository.api.enterUserRoom(ParamSigner.sign(map)).isSuccess
}
