/*
 * Sends a like request for one dynamic and reports it to likeResult.
 */
package app.dynamic

import com.daldevel.dynamic.bean.LikeBean
import com.daldevel.dynamic.vm.DynamicVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class DynamicLikeRequest(
    private val vm: DynamicVM,
    private val dynamicId: Long,
    private val type: String,
) {
    suspend fun load() {
        // The posted flag is true only when type equals "1"; errors are dropped and post nothing.
        vm.repository.request { LikeDynamicCoroutine(dynamicId, type, vm.repository)(this) }
            .catch { }
            .collect { vm.likeResult.postValue(LikeBean(dynamicId, type == "1")) }
    }
}
