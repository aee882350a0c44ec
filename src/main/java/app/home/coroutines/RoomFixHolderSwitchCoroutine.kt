/*
 * Sends a fixed-holder switch request for a floor through the room repository. Any error in the
 * flow is swallowed, so a failure neither throws nor shows a toast.
 */
package app.home.coroutines

import com.daldevel.home.vm.HomePartyRoomVM
import kotlinx.coroutines.flow.catch

internal suspend fun roomFixHolderSwitchCoroutine(roomVm: HomePartyRoomVM, atFloor: Int) {
    roomVm.repository.request(
        RoomFixHolderSwitchTask(
            atFloor,
            roomVm.repository
        )
    ).catch {
    }.collect(SuccessToastCollector)
}
