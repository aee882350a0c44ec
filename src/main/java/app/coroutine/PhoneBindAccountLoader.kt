/*
 * Runs the phone-bound account fetch through the view model's repository and posts each emitted
 * result to accountsLiveData.
 */
package app.coroutine

import com.daldevel.me.vm.MAccountVM
import kotlinx.coroutines.flow.catch

class PhoneBindAccountLoader(private val viewModel: MAccountVM) {
    
    suspend fun load() {
        val repository = viewModel.repository
        repository.request { PhoneBindAccountFetcher(repository)(this) }
            .catch {
                // Observers of accountsLiveData receive null when the fetch throws.
                viewModel.accountsLiveData.postValue(null);
            }
            .collect {
                viewModel.accountsLiveData.postValue(it)
            }
    }
}
