package app.dynamic.comment

import androidx.lifecycle.viewModelScope
import com.daldevel.dynamic.bean.CommentBean
import app.dynamic.DelCommentContinuation2
import app.dynamic.DelCommentSonContinuation2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs after the user confirms. A top-level comment is deleted by commentId, a sub-comment by
 * commentSonId. Both run on Dispatchers.IO in viewModelScope, which is cancelled when the
 * ViewModel is cleared.
 */
class DeleteCommentTask(private val comment: CommentBean, private val fragment: CommentDialogFragment, private val isSubComment: Boolean) : Function0<Unit> {
    override fun invoke() {
        if (!isSubComment) {
            val vm = fragment.vm
            val commentId = comment.commentId
            vm.viewModelScope.launch(
                Dispatchers.IO,
                block = DelCommentContinuation2(
                    vm,
                    commentId,
                    null
                )
            )
        } else {
            val vm = fragment.vm
            val commentSonId = comment.commentSonId
            vm.viewModelScope.launch(
                Dispatchers.IO,
                block = DelCommentSonContinuation2(
                    vm,
                    commentSonId,
                    null
                )
            )
        }
    }
}
