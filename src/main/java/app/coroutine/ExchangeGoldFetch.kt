package app.coroutine

import com.daldevel.me.vm.ExchangeGoldVM
import com.daldevel.yangyang.bean.ServiceResult
import kotlinx.coroutines.flow.catch

class ExchangeGoldFetch(
    private val vm: ExchangeGoldVM,
    private val valueA: String,
    private val valueB: String,
    private val valueC: String,
) {
    suspend fun invoke() {
        vm.repository.request(
            ExChangeGoldRequest(
                valueA,
                valueB,
                valueC,
                vm.repository
            )
        ).catch { vm.exchangeResultLiveData.postValue(ServiceResult()) }.collect {
            vm.exchangeResultLiveData.postValue(it)
        }
    }
}
