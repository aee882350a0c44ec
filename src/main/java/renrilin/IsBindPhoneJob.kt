/*
 * Checks through the repository whether the phone is bound and posts the answer as a Boolean to
 * vm.finishData.
 */
package renrilin

import com.daldevel.me.vm.WithdrawVM
import com.daldevel.yangyang.bean.ServiceResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class IsBindPhoneJob(private val vm: WithdrawVM) {
    suspend fun run() {
        vm.repository.request { app.coroutine.isBindPhone(this, vm.repository) }
            .catch { vm.finishData.postValue(false) }
            .collect(object : FlowCollector<ServiceResult<*>?> {
                override suspend fun emit(value: ServiceResult<*>?) {
                    // A null or unsuccessful result posts false, just as a caught error does.
                    vm.finishData.postValue(value?.isSuccess ?: false)
                }
            })
    }
}
