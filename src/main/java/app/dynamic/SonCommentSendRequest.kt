/*
 * Sends a reply to a parent comment on a dynamic, then posts a refresh on each emission.
 */
package app.dynamic

import com.daldevel.dynamic.vm.DynamicVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class SonCommentSendRequest(
    private val vm: DynamicVM,
    private val dynamicId: Long,
    private val content: String,
    private val parentCommentId: Long,
) {
    suspend fun load() {
        // Calls sendCommentSon directly rather than through request; errors post nothing.
        vm.repository.sendCommentSon(dynamicId, content, parentCommentId)
        .catch { }
        .collect { vm.refreshEvent.postValue(true) }
    }
}
