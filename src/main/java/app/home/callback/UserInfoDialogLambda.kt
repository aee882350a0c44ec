/*
 * Shows a UserInfoDialog for the tapped chat room member, built from its account and the member
 * itself and tagged UserInfoDialog. A null member shows nothing.
 */
package app.home.callback

import com.daldevel.home.activity.MicroRoomActivity
import com.daldevel.home.socket.IMChatRoomMember
import room.dialog.UserInfoDialog

class UserInfoDialogLambda(private val activity: MicroRoomActivity) : (@ParameterName("it") IMChatRoomMember?) -> Unit {
    override fun invoke(it: IMChatRoomMember?) {
        it?.let { member ->
            UserInfoDialog(member.account, member).show(activity.supportFragmentManager, "UserInfoDialog")
        }
    }
}
