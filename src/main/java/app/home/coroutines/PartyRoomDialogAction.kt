/*
 * Builds a confirmation dialog from the title and shows it, handing msg to a
 * HomePartyRoomSubmitAction that serves as the dialog's listener.
 */
package app.home.coroutines

import android.content.Context
import app.dialog.SingleConfirmDialog
import com.daldevel.home.vm.HomePartyRoomVM

class PartyRoomDialogAction(
    private val activity: Context,
    private val viewModel: HomePartyRoomVM,
    private val title: String,
    private val msg: String
) : () -> Unit {

    override operator fun invoke() {
        // Appending empty strings leaves the text equal to title, so a title "Join?" gives
        // "Join?".
        val dialogMsg = StringBuilder("").append(title).append("").toString()
        SingleConfirmDialog(
            activity,
            dialogMsg,
            listener = HomePartyRoomSubmitAction(viewModel, msg)
        ).show()
    }
}
