/*
 * Binds a room id to the view model so joinOrRemoveBlack can run later as a no-argument callback.
 */
package app.home.coroutines

import com.daldevel.home.vm.HomePartyRoomVM

class HomePartyRoomSendAction(
    private val viewModel: HomePartyRoomVM,
    private val roomId: String
) : Function0<Unit> {
    override fun invoke() {
        viewModel.joinOrRemoveBlack(roomId)
    }
}
