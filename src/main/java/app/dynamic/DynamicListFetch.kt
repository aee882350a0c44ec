/*
 * Loads one page of dynamic items and posts it to dynamicItems.
 */
package app.dynamic

import com.daldevel.dynamic.vm.DynamicVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class DynamicListFetch(
    private val vm: DynamicVM,
    private val type: Int,
    private val time: Long,
    private val page: Int,
) {
    suspend fun load() {
        // Unlike the other requests, a failure posts null instead of nothing, so observers must
        // accept a null value.
        vm.repository.request { GetDynamicVideoListCoroutine(type, time, page, vm.repository)(this) }
            .catch { vm.dynamicItems.postValue(null) }
            .collect { vm.dynamicItems.postValue(it) }
    }
}
