/*
 * Wraps a room view model call as a no-argument function, so that calling it opens the manager
 * dialog with the captured activity, announcement and title, and 0 as the second argument.
 */
package app.home.coroutines

import android.content.Context
import com.daldevel.home.vm.HomePartyRoomVM

internal class RoomActionInvoker(val roomVm: HomePartyRoomVM, val announcement: String, val title: String, val activity: Context) : () -> Unit {
    override fun invoke() {
        // Forwards the captured announcement and the title.
        roomVm.showManagerDialog(activity, 0, announcement, title)
    }
}
