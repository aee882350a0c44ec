/*
 * A menu action that asks for confirmation before deleting a comment. The deletion itself is left
 * to DeleteCommentTask, which runs only when the dialog's listener fires.
 */
package app.dynamic.comment

import android.content.Context
import com.daldevel.dynamic.bean.CommentBean
import app.dialog.SingleConfirmDialog

class ConfirmDeleteCommentTask(private val comment: CommentBean, private val fragment: CommentDialogFragment, private val isSubComment: Boolean) :
    Function0<Unit> {
    override fun invoke() {
        val context: Context? = fragment.context
        // Does nothing when the fragment has no context, such as after it is detached.
        if (context != null) {
            val dialog = SingleConfirmDialog(
                context,
                "你确定要删除该评论吗?",
                listener = DeleteCommentTask(comment, fragment, isSubComment)
            )
            dialog.show()
        }
    }
}
