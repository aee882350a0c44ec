/*
 * Sends the userRoomOut request through the repository and ignores both its emitted values and any
 * error.
 */
package app.home.coroutines

import com.daldevel.home.vm.MicroRoomVM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class MicroRoomClearContinuation(
    private val viewModel: MicroRoomVM
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The explicit String? type argument matches the element type of MicroRoomClearCollector.
        viewModel.repository.request<String?> { userRoomOut(viewModel.repository) }
            .catch { }
            .collect(MicroRoomClearCollector)
    }
}
