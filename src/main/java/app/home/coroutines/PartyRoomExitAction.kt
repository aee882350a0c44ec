/*
 * Reloads the mic queue through HomePartyRoomVM.loadMicQueue, passing 1 and the view model.
 */
package app.home.coroutines

import com.daldevel.home.vm.HomePartyRoomVM

class PartyRoomExitAction(
    private val viewModel: HomePartyRoomVM
) : () -> Unit {

    override operator fun invoke() {
        HomePartyRoomVM.loadMicQueue(1, viewModel)
    }
}
