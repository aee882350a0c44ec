/*
 * Sends a top-level comment on one dynamic and, once the request flow emits, signals a refresh.
 */
package app.dynamic

import com.daldevel.dynamic.vm.DynamicVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class CommentSendRequest(
    private val vm: DynamicVM,
    private val dynamicId: Long,
    private val content: String,
) {
    suspend fun load() {
        // Errors end the flow silently, and no refresh is posted.
        vm.repository.request { SendCommentCoroutine(dynamicId, content, vm.repository)(this) }
            .catch { }
            .collect { vm.refreshEvent.postValue(true) }
    }
}
