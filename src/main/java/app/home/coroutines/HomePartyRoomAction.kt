/*
 * Callable with no arguments that opens the manager dialog for the stored room ID and content.
 */
package app.home.coroutines

import android.content.Context
import com.daldevel.home.vm.HomePartyRoomVM

class HomePartyRoomAction(
    val context: Context,
    val homePartyRoomVM: HomePartyRoomVM, val roomID: String, val content: String
) : () -> Unit {
    override fun invoke() {
        homePartyRoomVM.showManagerDialog(context, 1, roomID, content)
    }
}
