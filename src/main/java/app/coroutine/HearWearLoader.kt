/*
 * Fetches the dress-up list with HearWearFetch inside the repository's request flow and posts it
 * to dressUpList.
 */
package app.coroutine

import com.daldevel.me.vm.MallVM
import kotlinx.coroutines.flow.catch

class HearWearLoader(
    private val viewModel: MallVM
) {
    suspend fun load() {
        viewModel.repository.request {
            HearWearFetch(viewModel.repository).fetch(this)
        }.catch {
            // On failure the list is posted as null.
            viewModel.dressUpList.postValue(null)
        }.collect { list ->
            viewModel.dressUpList.postValue(list)
        }
    }
}
