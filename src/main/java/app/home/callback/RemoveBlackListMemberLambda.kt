package app.home.callback

import com.daldevel.home.activity.RoomBlackListActivity
import com.daldevel.home.socket.IMChatRoomMember
import room.features.RoomState
import app.home.coroutines.JoinOrRemoveBlackCoroutine2

class RemoveBlackListMemberLambda(
    private val activity: RoomBlackListActivity,
    private val adapter: BaseQuickAdapter<IMChatRoomMember, *>,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        val vm = activity.viewModel.value
        // The account is read first, so position must be valid in the adapter list even when
        // nothing is sent.
        val account = adapter.items[position].account
        RoomState.currentRoom?.let { room ->
            if (RoomState.isOwner() || RoomState.isManager()) {
                p5.b_2.u(ac.j_2.v1(vm), jd.h0_2.b, JoinOrRemoveBlackCoroutine2(vm, account, room, null), 2)
            }
        }
    }
}
