/*
 * Loads wallet info through a loader that gets the flow collector and refresh flag, then posts
 * each result to walletData, or null on error.
 */
package app.coroutine

import com.daldevel.me.vm.WalletVM
import kotlinx.coroutines.flow.catch

class WalletInfoFetch(
    private val vm: WalletVM,
    private val refresh: Boolean
) {
    suspend fun invoke() {
        vm.repository.request {
            WalletInfoLoader(
                this,
                refresh,
                vm.repository
            ).load()
        }.catch { vm.walletData.postValue(null) }.collect {
            vm.walletData.postValue(it)
        }
    }
}
