/*
 * Deletes a comment through the fragment's view model on Dispatchers.IO. isSubComment picks the
 * call: top-level comments go by commentId, sub-comments by commentSonId.
 */
package app.dynamic.comment

import androidx.lifecycle.viewModelScope
import com.daldevel.dynamic.bean.CommentBean
import app.dynamic.delComment
import app.dynamic.delCommentSon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteCommentTask(private val comment: CommentBean, private val fragment: CommentDialogFragment, private val isSubComment: Boolean) : Function0<Unit> {
    override fun invoke() {
        if (!isSubComment) {
            val vm = fragment.viewModel
            val commentId = comment.commentId
            // Runs in viewModelScope, so it outlives the closed dialog but is cancelled along with
            // the view model.
            vm.viewModelScope.launch(
                Dispatchers.IO,
            ) { vm.delComment(commentId) }
        } else {
            val vm = fragment.viewModel
            val commentSonId = comment.commentSonId
            vm.viewModelScope.launch(
                Dispatchers.IO,
            ) { vm.delCommentSon(commentSonId) }
        }
    }
}
