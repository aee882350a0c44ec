/*
 * Wraps a call to HomePartyRoomVM.loadMicQueue, with a fixed 2 and the given view model, as a
 * no-argument callback.
 */
package app.home.coroutines

import com.daldevel.home.vm.HomePartyRoomVM

class HomePartyRoomRefreshAction(
    private val viewModel: HomePartyRoomVM
) : Function0<Unit> {
    override fun invoke() {
        HomePartyRoomVM.loadMicQueue(2, viewModel)
    }
}
