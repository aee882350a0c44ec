/*
 * A () -> Unit callback that, when invoked, opens the view model's manager dialog with mode 2, the
 * room id and password.
 */
package app.home.coroutines

import android.content.Context
import android.content.ContextWrapper
import com.daldevel.home.vm.HomePartyRoomVM

internal class JoinPartyRoomAction(
    home: Context,
    private val viewModel: HomePartyRoomVM,
    private val roomID: String,
    private val password: String,
) : () -> Unit {
    private val home: Context = home

    override fun invoke() {
        viewModel.showManagerDialog(home, 2, roomID, password)
    }

}
