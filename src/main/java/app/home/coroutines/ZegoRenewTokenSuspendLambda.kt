/*
 * Fetches a fresh Zego token for the current room and passes its access token to
 * ZegoAudioRoomManager. A failed request is ignored, so no token is set.
 */
package app.home.coroutines

import com.daldevel.home.bean.ZegoToken
import com.daldevel.home.manager.zego.ZegoAudioRoomManager
import com.daldevel.home.vm.MainVM
import kotlinx.coroutines.flow.catch
import room.features.RoomState

suspend fun MainVM.getZegoRenewToken() {
    // Returns when no room is current, before the request starts.
    val room = RoomState.currentRoom ?: return
    // The room id is read once, so the request targets the room that was current when the call
    // started.
    val roomId = room.roomId
    repository.request<ZegoToken> {
        getZegoToken(repository, roomId)
    }.catch {

    }.collect {
        ZegoAudioRoomManager.setRenewTOke(it.accessToken.token)
    }
}
