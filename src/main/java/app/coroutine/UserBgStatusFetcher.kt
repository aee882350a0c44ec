/*
 * Sends the given status through the repository's request.
 */
package app.coroutine

import com.daldevel.me.vm.MallVM
import kotlinx.coroutines.flow.catch

class UserBgStatusFetcher(
    private val viewModel: MallVM, 
    private val status: Int
) {

    suspend fun fetch() {
        val repository = viewModel.repository
        repository.request { UserBgStatusFetch(status, repository)(this) }
            .catch {
                // errors are ignored
            }
            .collect {
                // Posts the requested status, not the response, once per emission.
                viewModel.useUserBgResult.postValue(status)
            }
    }
}
