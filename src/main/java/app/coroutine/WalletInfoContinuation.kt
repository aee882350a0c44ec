/*
 * Loads wallet info through WalletInfoLoader and posts it to walletLiveData.
 */
package app.coroutine

import com.daldevel.me.vm.ExchangeGoldVM
import kotlinx.coroutines.flow.catch

/**
 * ###钱包信息
 *
 */
suspend fun ExchangeGoldVM.getWalletInfo(isCache: Boolean) {
    repository.request { WalletInfoLoader(this, isCache, repository).load() }
        .catch {
            // Failures post null, so walletLiveData observers still get an update when loading
            // throws.
            walletLiveData.postValue(null)
        }
        .collect {
            walletLiveData.postValue(it)
        }
}
