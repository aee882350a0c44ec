package app.home.coroutines

import com.daldevel.home.vm.MainVM
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * Sends the room-leave request; the result and any error are ignored.
 */
class UserRoomOutLoader(private val viewModel: MainVM) {
    suspend fun load() {
        // The empty catch keeps a failed leave request from reaching the caller.
        viewModel.repository.request(UserRoomOutAction(viewModel.repository)).catch {
        }.collect(UserRoomOutCollector)

    }

    /**
     * Discards every value; collecting is needed only so the request actually runs.
     */
    private object UserRoomOutCollector : FlowCollector<String?> {
        override suspend fun emit(value: String?) {
        }
    }
}
