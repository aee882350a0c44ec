/*
 * Loads the sound-wave shop list into dressUpList, posting null when the flow fails.
 */
package app.coroutine

import androidx.lifecycle.viewModelScope
import com.daldevel.me.vm.MallVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

fun MallVM.getSoundWaveShopList() {
    viewModelScope.launch {
        // Calls the two-argument overload, not this extension itself.
        repository.request { getSoundWaveShopList(repository, this) }
            .catch { dressUpList.postValue(null) }
            .collect { dressUpList.postValue(it) }
    }
}
