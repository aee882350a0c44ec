/*
 * Starts joinOrRemoveBlackCoroutine2 on the IO dispatcher for the member at the given adapter
 * position. It does so only while a current room exists and the user is the room owner or online;
 * otherwise nothing happens.
 */
package app.home.callback

import com.daldevel.home.activity.RoomBlackListActivity
import com.daldevel.home.socket.IMChatRoomMember
import room.features.RoomState
import androidx.lifecycle.viewModelScope
import app.home.coroutines.joinOrRemoveBlackCoroutine2
import com.chad.library.adapter4.BaseQuickAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RemoveBlackListMemberLambda(
    private val activity: RoomBlackListActivity,
    private val adapter: BaseQuickAdapter<IMChatRoomMember, *>,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        val vm = activity.viewModel
        // Read before the room checks, so position must be within adapter.items even when nothing
        // ends up launched.
        val account = adapter.items[position].account
        RoomState.currentRoom?.let { room ->
            if (RoomState.isRoomOwner() || RoomState.isSelfOnline()) {
                vm.viewModelScope.launch(Dispatchers.IO) { joinOrRemoveBlackCoroutine2(vm, account, room) }
            }
        }
    }
}
