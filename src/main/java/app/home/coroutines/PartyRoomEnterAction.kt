/*
 * Callback that launches markChatRoomManager on the view model's scope with the IO dispatcher, but
 * only when a room is active and the user owns it or is online.
 */
package app.home.coroutines

import com.daldevel.home.vm.HomePartyRoomVM
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import room.features.RoomState

class PartyRoomEnterAction(
    private val vm: HomePartyRoomVM,
    private val account: String,
    private val type: Int
) : () -> Unit {
    override fun invoke() {
        // With no current room there is nothing to mark.
        val room = RoomState.currentRoom ?: return
        if (RoomState.isRoomOwner() || RoomState.isSelfOnline()) {
            vm.viewModelScope.launch(Dispatchers.IO) { vm.markChatRoomManager(account, room, type) }
        }
    }
}
