/*
 * Routes row actions from CommentAdapter back to its CommentDialogFragment: expand and reply
 * clicks open a CommentDialog titled 回复 plus the nick, and long presses open the fragment's menu
 * with isReply true only for replies.
 */
package app.dynamic.comment

import app.comment.CommentAdapter
import com.daldevel.dynamic.bean.CommentBean

class CommentActionListener(private val fragment: CommentDialogFragment) : CommentAdapter.CommentActionListener{
    override fun onExpandClick(bean: CommentBean) {
        CommentDialog.create(0, bean.commentId, bean.uid, "回复" + bean.nick).show(fragment.childFragmentManager, "EditCommentDialog")
    }

    override fun onReplyLongClick(bean: CommentBean, position: Int) {
        fragment.showCommentMenu(bean, true)
    }

    override fun onCommentLongClick(bean: CommentBean, position: Int) {
        fragment.showCommentMenu(bean, false)
    }

    override fun onReplyClick(bean: CommentBean) {
        // Passes fcommentId here, where onExpandClick passes commentId.
        CommentDialog.create(0, bean.fcommentId, bean.uid, "回复" + bean.nick).show(fragment.childFragmentManager, "EditCommentDialog")
    }
}
