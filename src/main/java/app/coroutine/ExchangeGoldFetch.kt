/*
 * Sends a gold exchange request built from the three values and posts each emitted result to the
 * view model's LiveData.
 */
package app.coroutine

import com.daldevel.me.vm.ExchangeGoldVM
import com.daldevel.yangyang.bean.ServiceResult
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

class ExchangeGoldFetch(
    private val vm: ExchangeGoldVM,
    private val valueA: String,
    private val valueB: String,
    private val valueC: String,
) {
    suspend fun invoke() {
        // A failure anywhere in this flow is caught and posted as null, so observers see a null
        // result instead of an exception.
        vm.repository.request {
            emitAll(ExChangeGoldRequest(
                valueA,
                valueB,
                valueC,
                vm.repository
            ))
        }.catch { vm.exchangeResultLiveData.postValue(null) }.collect {
            vm.exchangeResultLiveData.postValue(it)
        }
    }
}
