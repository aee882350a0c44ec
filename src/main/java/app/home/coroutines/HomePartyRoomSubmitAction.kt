/*
 * Callback that, when invoked, passes the captured room password to the view model's
 * joinOrRemoveBlack.
 */
package app.home.coroutines

import com.daldevel.home.vm.HomePartyRoomVM

class HomePartyRoomSubmitAction(
    private val viewModel: HomePartyRoomVM,
    private val roomPassword: String
) : () -> Unit {
    override fun invoke() {
        viewModel.joinOrRemoveBlack(roomPassword)
    }
}
