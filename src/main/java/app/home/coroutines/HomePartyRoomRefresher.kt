/*
 * Function object that, when invoked, calls HomePartyRoomVM.loadMicQueue with the fixed argument 4
 * and the held view model.
 */
package app.home.coroutines

import com.daldevel.home.vm.HomePartyRoomVM

class HomePartyRoomRefresher(private val viewModel: HomePartyRoomVM) : () -> Unit {
    override fun invoke() {
        HomePartyRoomVM.loadMicQueue(4, viewModel)
    }
}
