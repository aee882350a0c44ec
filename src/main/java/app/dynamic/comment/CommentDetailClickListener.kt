/*
 * Long-pressing a comment row opens the fragment's comment menu for that item with false as the
 * second argument, and returning true marks the long press as handled.
 */
package app.dynamic.comment

import android.view.View
import com.daldevel.dynamic.bean.CommentBean
import com.chad.library.adapter4.BaseQuickAdapter

class CommentDetailClickListener(private val fragment: CommentDialogFragment) : BaseQuickAdapter.OnItemChildLongClickListener<CommentBean> {
    override fun onItemLongClick(adapter: BaseQuickAdapter<CommentBean, *>, view: View, position: Int): Boolean {

        fragment.showCommentMenu(adapter.items[position], false)
        return true
    }
}
