/*
 * Fires the room-in request through the repository only for its side effects: failures are
 * swallowed and every emitted value is discarded by a stateless collector.
 */
package app.home.coroutines

import com.daldevel.home.vm.MicroRoomVM
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class UserRoomInTask(private val viewModel: MicroRoomVM) {
    suspend fun run() {
        viewModel.repository.request<String?> { RoomInRequest(viewModel.repository) }.catch {
            // errors are ignored
        }.collect(UserRoomInCollector)
    }

    object UserRoomInCollector : FlowCollector<String?> {
        override suspend fun emit(value: String?) {
        }
    }
}
