/*
 * Likes one comment via the repository flow, then posts the list position and like type to
 * commentLikeEvent.
 */
package app.dynamic

import com.daldevel.dynamic.bean.CommentLikeBean
import com.daldevel.dynamic.vm.DynamicVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class CommentLikeRequest(
    private val vm: DynamicVM,
    private val commentId: Long,
    private val type: Int,
    private val position: Int,
) {
    suspend fun load() {
        // An upstream failure is caught and dropped, so nothing is posted.
        vm.repository.request { LikeCommentCoroutine(commentId, type, vm.repository)(this) }
            .catch { }
            .collect { vm.commentLikeEvent.postValue(CommentLikeBean(position, type)) }
    }
}
