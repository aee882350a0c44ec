package app.home.callback

import androidx.lifecycle.viewModelScope
import app.home.coroutines.markChatRoomManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.daldevel.home.activity.RoomManagerListActivity
import com.daldevel.home.socket.IMChatRoomMember
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import room.features.RoomState

/**
 * Confirm action of "移除管理员": revokes the manager role of the member at [position] in the
 * current room. The member is read when the action runs; the list drops the account once the
 * request succeeds (managerChangeLiveData). With no current room nothing is sent.
 */
class RemoveManagerAction(
    private val activity: RoomManagerListActivity,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        val account = (adapter.items[position] as IMChatRoomMember).account ?: return
        val vm = activity.viewModel
        vm.viewModelScope.launch(Dispatchers.IO) {
            RoomState.currentRoom?.let { vm.markChatRoomManager(account, it) }
        }
    }
}
