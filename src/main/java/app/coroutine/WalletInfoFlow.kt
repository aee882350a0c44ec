/*
 * Loads wallet info through the repository, passing isForce to the loader, and posts each result
 * to walletLiveData.
 */
package app.coroutine

import com.daldevel.me.vm.ChargeVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

data class WalletInfoFlow(
    private val vm: ChargeVM,
    private val isForce: Boolean
) {

    suspend operator fun invoke(){
        vm.repository.request {
            WalletInfoLoader(this, isForce, vm.repository).load()
        }
            .catch {
                // A failure posts null, so observers see no wallet instead of keeping an earlier
                // value.
                vm.walletLiveData.postValue(null)
            }
            .collect {
                vm.walletLiveData.postValue(it)
            }
    }
}
