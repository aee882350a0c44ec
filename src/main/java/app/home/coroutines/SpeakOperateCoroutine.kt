/*
 * Runs a SpeakOperateFetch for a seat's mute state through the repository, then collects and
 * discards both errors and results.
 */
package app.home.coroutines

import com.daldevel.home.vm.HomePartyRoomVM
import kotlinx.coroutines.flow.catch

suspend fun speakOperate(vm: HomePartyRoomVM, seatIndex: Int, muted: Boolean,targetUserId:String) {
    vm.repository.request(SpeakOperateFetch(muted,seatIndex,targetUserId,vm.repository))
        .catch {
        }
        .collect {

        }
}
