/*
 * Sends a PK cancellation for the current room and discards both the result and any error.
 */
package app.home.coroutines

import com.daldevel.home.vm.HomePartyRoomVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import room.features.RoomState

suspend fun cancelPk(viewModel: HomePartyRoomVM) {
    val currentRoom = RoomState.currentRoom?:return
    // Room id zero counts as no room, so nothing is sent.
    if (currentRoom.roomId == 0L) return
    viewModel.repository.request<Any?> {
        CancelPkContinuation(this, currentRoom.roomId, viewModel.repository)
    }.catch {}.collect {}
}
