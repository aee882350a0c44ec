/*
 * Fetches wallet info in the view model's scope and publishes it to flowWaterLiveData, or null
 * when the flow throws.
 */
package app.home.coroutines

import androidx.lifecycle.viewModelScope
import com.daldevel.home.vm.MicroRoomVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

fun MicroRoomVM.getWalletInfo(b:Boolean) {
    viewModelScope.launch {
        // The boolean is passed unchanged to WalletInfoRequest.
        repository.request { WalletInfoRequest(repository, b, this) }
            .catch {
                flowWaterLiveData.postValue(null)
            }
            .collect {
                flowWaterLiveData.postValue(it)
            }
    }
}
