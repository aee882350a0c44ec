/*
 * An invokable action that opens a UserInfoDialog for one account in the party room.
 */
package app.home.coroutines

import androidx.fragment.app.FragmentManager
import com.daldevel.home.bean.RoomQueueInfo
import com.daldevel.home.socket.IMChatRoomMember
import com.daldevel.home.vm.HomePartyRoomVM
import room.dialog.UserInfoDialog
import room.features.RoomState

internal class UserInfoDialogAction(
	private val vm: HomePartyRoomVM,
	private val account: String
) : () -> Unit {
	override fun invoke() {
		val fragmentManager: FragmentManager? = vm.fragmentManager
		// Without a fragment manager, nothing is shown.
		if (fragmentManager != null) {
			// When no queue entry matches the account, the member is null and the dialog still
			// opens with only the account.
			val info: RoomQueueInfo? = RoomState.findQueueInfoByAccount(account)
			val member: IMChatRoomMember? = info?.mChatRoomMember
			UserInfoDialog(account, member).show(fragmentManager, "UserInfoDialog")
		}
	}
}
