/*
 * Locks or unlocks one microphone seat by index, passing the operate type through to the request.
 */
package app.home.coroutines

import com.daldevel.home.vm.HomePartyRoomVM
import kotlinx.coroutines.flow.catch

class LockMicroJob(
    private val vm: HomePartyRoomVM,
    private val micIndex: Int,
    private val isLock: Boolean,
    private val operateType: String,
) {


    suspend fun run() {

        // Collecting is what starts the request, and emitted values and errors are both dropped.
        vm.repository.request(LockMicroRequest(isLock, micIndex, operateType,vm.repository))
            .catch {
                // failures are ignored
            }.collect {

            }
    }


}
