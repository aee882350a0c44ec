/*
 * A no-argument menu action that copies the comment's content text to the clipboard.
 */
package app.dynamic.comment

import com.daldevel.dynamic.bean.CommentBean
import com.daldevel.yybase.utils.ClipboardUtils

class CopyCommentTask(private val comment: CommentBean) : Function0<Unit> {
    override fun invoke() {
        ClipboardUtils.copyToClipboard(comment.content)
    }
}
