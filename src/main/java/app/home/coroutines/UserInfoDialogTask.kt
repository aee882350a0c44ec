/*
 * A no-argument callback that opens the user info dialog for one user id.
 */
package app.home.coroutines

import com.daldevel.home.vm.HomePartyRoomVM
import room.dialog.UserInfoDialog

internal class UserInfoDialogTask(
    private val vm: HomePartyRoomVM,
    private val userId: String
) : () -> Unit {


    override fun invoke() {
        // With no fragment manager, nothing is shown.
        vm.fragmentManager?.let {
            UserInfoDialog(userId, null, 6)
                .show(it, "UserInfoDialog")
        }
    }

}
