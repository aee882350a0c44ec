/*
 * Runs PraiseLikeCoroutine through repository.request and reports on vm.eventBus, posting null
 * when the flow fails.
 */
package app.home.coroutines

import com.daldevel.home.vm.MicroRoomVM
import com.daldevel.yangyang.bean.PraiseBean
import kotlinx.coroutines.flow.catch

suspend fun PraiseLikeCoroutine2(
    vm: MicroRoomVM,
    type: String,
    praiseId: Long
) {
    val repository = vm.repository
    // The posted PraiseBean's flag is true only when type is exactly "1".
    repository.request<Long> { PraiseLikeCoroutine(repository, type, praiseId.toString()).invoke(this) }
        .catch { vm.eventBus.postValue(null) }
        .collect { vm.eventBus.postValue(PraiseBean(praiseId, type == "1")) }
}
