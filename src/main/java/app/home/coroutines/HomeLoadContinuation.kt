/*
 * Reopens a room for the given user and layout type through the repository and posts the result,
 * or null on failure, to roomResult.
 */
package app.home.coroutines

import com.daldevel.home.vm.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class HomeLoadContinuation(
    private val viewModel: HomeViewModel,
    private val userId: String,
    private val layoutType: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Real values and the failure null go to the same LiveData.
        viewModel.repository.request(ReopenRoomCoroutine(viewModel.repository, userId, layoutType))
            .catch { viewModel.roomResult.postValue(null) }
            .collect { viewModel.roomResult.postValue(it) }
    }
}
