/*
 * Runs CommitWxpayCoroutine inside the repository's request flow and posts each emitted value to
 * wxDataLiveData, posting null instead when the flow throws.
 */
package app.coroutine

import com.daldevel.me.vm.ChargeVM
import kotlinx.coroutines.flow.catch

internal suspend fun ChargeVM.commitWxpayCoroutine2(orderNo: String, payType: String, extraData: String) {
    repository.request { CommitWxpayCoroutine(orderNo, payType, extraData, repository).exec(this) }
        .catch {
            wxDataLiveData.postValue(null)
        }
        .collect {
            wxDataLiveData.postValue(it)
        }
}
