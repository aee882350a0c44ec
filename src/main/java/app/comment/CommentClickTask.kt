/*
 * Relays an expandable-text click to the listener of the adapter that owns the row. kind records
 * which constructor was used, and the swapped parameter order picks the adapter type. For replies,
 * the parent comment id is stamped onto the comment before the listener is called.
 */
package app.comment

import app.dynamic.comment.ClickAction
import com.daldevel.dynamic.bean.CommentBean
import com.chad.library.adapter4.BaseQuickAdapter

// kind 0 belongs to a CommentAdapter row, kind 1 to a ReplyAdapter row
class CommentClickTask : ClickAction {
    val kind: Int
    val comment: CommentBean
    val owner: BaseQuickAdapter<*, *>

    constructor(comment: CommentBean, owner: ReplyAdapter, position: Int) {
        kind = 1
        this.comment = comment
        this.owner = owner
    }

    constructor(owner: CommentAdapter, comment: CommentBean, position: Int) {
        kind = 0
        this.owner = owner
        this.comment = comment
    }

    override fun click() {
        when (kind) {
            // The cast relies on kind 0 only ever being set by the CommentAdapter constructor.
            0 -> (owner as CommentAdapter).listener?.onExpandClick(comment)
            else -> {
                val replies = owner as ReplyAdapter
                // This overwrites fcommentId on the shared bean, so the change stays on the item
                // after the click.
                comment.fcommentId = replies.commentId
                replies.listener?.onReplyClick(comment)
            }
        }
    }
}
