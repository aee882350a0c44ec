/*
 * Wraps a room action as a no-argument function; invoking it asks the view model to show the
 * manager dialog for this room and notice.
 */
package app.home.coroutines

import android.content.Context
import android.content.ContextWrapper
import com.daldevel.home.vm.HomePartyRoomVM

class HomePartyRoomJoinAction(
    context: ContextWrapper,
    private val vm: HomePartyRoomVM,
    private val roomId: String,
    private val notice: String,
) : () -> Unit {

    private val context: Context = context

    override fun invoke() {
        vm.showManagerDialog(context, 1, roomId, notice)
    }
}
