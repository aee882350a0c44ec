/*
 * Launches CommitShanDeAlipayCoroutine in viewModelScope, posting each result to
 * payStatusLiveData.
 */
package app.coroutine

import androidx.lifecycle.viewModelScope
import com.daldevel.me.vm.ChargeVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

fun ChargeVM.getCommitShanDeAlipay(orderNo: String, money: String, balanceType:String) {
    viewModelScope.launch {
        // A failure in the request flow posts null instead of propagating, so observers must
        // handle null.
        repository.request { CommitShanDeAlipayCoroutine(this, orderNo,money,balanceType, repository).run() }
            .catch { payStatusLiveData.postValue(null) }
            .collect { payStatusLiveData.postValue(it) }
    }
}
