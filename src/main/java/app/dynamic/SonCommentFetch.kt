/*
 * Fetches a page of child comments, stores them on the adapter row at position, then posts that
 * position to countEvent.
 */
package app.dynamic

import app.comment.CommentAdapter
import com.daldevel.dynamic.vm.DynamicVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class SonCommentFetch(
    private val vm: DynamicVM,
    private val commentId: Long,
    private val page: Int,
    private val pageSize: Int,
    private val comment: CommentAdapter?,
    private val position: Int,
) {
    suspend fun load() {
        vm.repository.request { GetDynamicSonCommentCoroutine(commentId, page, pageSize, vm.repository)(this) }
            .catch { }
            .collect {
                // If comment or its items is null, the assignment is skipped, yet the position is
                // still posted.
                comment?.items?.get(position)?.list = it
                vm.countEvent.postValue(position)
            }
    }
}
