/*
 * Callback that, when invoked, calls HomePartyRoomVM.loadMicQueue with 7 and the view model.
 */
package app.home.coroutines

import com.daldevel.home.vm.HomePartyRoomVM

class HomePartyRoomCloseAction(
    private val viewModel: HomePartyRoomVM
) : () -> Unit {
    override fun invoke() {
        HomePartyRoomVM.loadMicQueue(7, viewModel)
    }
}
