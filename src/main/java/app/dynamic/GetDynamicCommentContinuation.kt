/*
 * Requests comments for dynamicId at the given page via DynamicCommentContinuation and publishes
 * each emitted value to outCommentEvent.
 */
package app.dynamic

import com.daldevel.dynamic.vm.DynamicVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

suspend fun DynamicVM.getDynamicComment(dynamicId: Long, page: Int) {
    repository.request {
        DynamicCommentContinuation(
            this,
            dynamicId,
            page,
            repository
        ).invoke()
    }
        .catch { outCommentEvent.postValue(null) }
        .collect { outCommentEvent.postValue(it) }
}
