/*
 * Relays a long press on comment content to the owning adapter's listener. The constructor's
 * parameter order decides whether the owner is a CommentAdapter (kind 0) or a ReplyAdapter (kind
 * 1). The row position captured at bind time travels with it.
 */
package app.comment

import android.view.View
import com.daldevel.dynamic.bean.CommentBean
import com.chad.library.adapter4.BaseQuickAdapter

// kind 0 belongs to a CommentAdapter row, kind 1 to a ReplyAdapter row
class CommentLongClickListener : View.OnLongClickListener {
    val kind: Int
    val comment: CommentBean
    val owner: BaseQuickAdapter<*, *>
    val position: Int

    constructor(comment: CommentBean, owner: ReplyAdapter, position: Int) {
        kind = 1
        this.comment = comment
        this.owner = owner
        this.position = position
    }

    constructor(owner: CommentAdapter, comment: CommentBean, position: Int) {
        kind = 0
        this.owner = owner
        this.comment = comment
        this.position = position
    }

    override fun onLongClick(view: View): Boolean {
        when (kind) {
            0 -> {
                (owner as CommentAdapter).listener?.onCommentLongClick(comment,position)
                // Returning true marks the long press as consumed even when listener is null.
                return true
            }
            else -> {
                val replies = owner as ReplyAdapter
                // Like the click path, this stamps the parent comment id onto the reply before
                // notifying.
                comment.fcommentId = replies.commentId
                replies.listener?.onReplyLongClick(comment,position)
                return true
            }
        }
    }
}
