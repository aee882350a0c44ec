package com.netease.yunxin.kit.conversationkit.ui.`fun`.viewholder

import android.view.View
import app.comment.ReplyAdapter
import com.daldevel.dynamic.bean.CommentBean

/**
 * Long press on a row. kind 2 is a reply row of ReplyAdapter: the reply is given its parent
 * comment's id and handed to the adapter's listener with its position in the reply list.
 */
class LongClickAction(
    private val position: Int,
    private val kind: Int,
    private val item: Any?,
    private val owner: Any?,
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        if (kind == 2) {
            val replies = owner as ReplyAdapter
            val comment = item as CommentBean
            comment.fcommentId = replies.commentId
            replies.listener?.onReplyLongClick(comment, position)
        }
        return true
    }
}
