package home

import androidx.lifecycle.viewModelScope
import app.home.coroutines.markChatRoomManager
import com.daldevel.home.vm.HomePartyRoomVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import room.features.RoomState

/**
 * Confirms setting (roomAdmin 1 admin, 2 super admin) or removing (0) a room manager: sends the
 * request for the current room.
 */
class ManagerConfirmListener(
    private val viewModel: HomePartyRoomVM,
    private val account: String,
    private val roomAdmin: Int
) : () -> Unit {
    override fun invoke() {
        val room = RoomState.currentRoom ?: return
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.markChatRoomManager(account, room, roomAdmin)
        }
    }
}
