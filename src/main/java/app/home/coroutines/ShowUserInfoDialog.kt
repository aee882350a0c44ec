/*
 * Acts as a no-argument function that opens a UserInfoDialog for a user. It takes the fragment
 * manager from the view model and the chat member from the user's RoomState queue entry.
 */
package app.home.coroutines

import androidx.fragment.app.FragmentManager
import com.daldevel.home.bean.RoomQueueInfo
import com.daldevel.home.socket.IMChatRoomMember
import com.daldevel.home.vm.HomePartyRoomVM
import room.dialog.UserInfoDialog
import room.features.RoomState

class ShowUserInfoDialog(
    private val viewModel: HomePartyRoomVM,
    private val userId: String
) : () -> Unit {
    override fun invoke() {
        val fManager: FragmentManager? = viewModel.fragmentManager
        // Without a fragment manager, nothing is shown.
        fManager?.let {
            var userInfo: RoomQueueInfo? = RoomState.findQueueInfoByAccount(userId)
            var mInfo: IMChatRoomMember? = null
            // A user with no queue entry gets null member info.
            userInfo?.let {
                mInfo = it.mChatRoomMember
            }
            UserInfoDialog(
                userId,
                mInfo,
                4
            ).show(fManager, "UserInfoDialog")
        }

    }
}
