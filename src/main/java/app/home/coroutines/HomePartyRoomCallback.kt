/*
 * Wraps a kickOutRoom call with fixed text as a no-argument function.
 */
package app.home.coroutines

import com.daldevel.home.vm.HomePartyRoomVM

class HomePartyRoomCallback(
    private val viewModel: HomePartyRoomVM,
    private val text: String
) : () -> Unit {
    override fun invoke() {
        viewModel.kickOutRoom(text)
    }
}
