/*
 * Runs DelDynamicContinuation through repository.request and swallows upstream failures.
 */
package app.dynamic

import com.daldevel.dynamic.vm.DynamicVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

suspend fun DynamicVM.delDynamic(dynamicId: Long){
    repository.request<Long> {
        DelDynamicContinuation(this, dynamicId, repository).invoke()
    }
        .catch { }
        .collect { commentCountLive.postValue(dynamicId) }
}
