/*
 * Handles clicks on child views of comment rows. Mode 0 opens a reply dialog aimed at the tapped
 * comment. Any other mode toggles that comment's like through the fragment's view model on
 * Dispatchers.IO.
 */
package app.dynamic.comment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import app.dynamic.CommentLikeRequest
import com.daldevel.dynamic.bean.CommentBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * 点赞和回复评论
 */
class CommentReplyClickListener(private val fragment: CommentDialogFragment, private val mode: Int) :
    BaseQuickAdapter.OnItemChildClickListener<CommentBean> {
    override fun onItemClick(adapter: BaseQuickAdapter<CommentBean, *>, view: View, position: Int) {
        when (mode) {
            0 -> { // 点击回复评论项
                val comment = adapter.items[position]
                val commentId = comment.commentId
                val name = "回复" + comment.nick
                val rUid: Long = comment.uid
                val dialog = CommentDialog()
                val bundle = Bundle()
                // The arguments are set before show(). dynamicId is passed as 0, and the comment
                // id, display name and author uid identify what is being replied to.
                bundle.putLong("dynamicId", 0)
                bundle.putLong("commentId", commentId)
                bundle.putString("name", name)
                bundle.putLong("rUid", rUid)
                dialog.setArguments(bundle)
                // Showing it with the child fragment manager ties the dialog to this comment
                // fragment.
                dialog.show(fragment.getChildFragmentManager(), "EditCommentDialog")
            }

            else -> {
                // 点赞
                val comment = adapter.items[position]
                val vm = fragment.viewModel
                // A commentLikeStatus of 0 sends 1, and any other value sends 0 (for example 1
                // sends 0), so each tap requests the opposite state; position goes with the
                // request.
                val  commentLikeStatus = comment.commentLikeStatus == 0
                val commentId = comment.commentId
                vm.viewModelScope.launch(Dispatchers.IO) {
                    CommentLikeRequest(vm, commentId, if (commentLikeStatus) 1 else 0, position).load()
                }
            }
        }
    }
}
