package app.dynamic.comment

import android.view.View
import com.daldevel.dynamic.bean.CommentBean
import quickadapter.BaseQuickAdapter

class CommentDetailClickListener(private val fragment: CommentDialogFragment) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // Items must be CommentBean; the menu is opened with the flag false.
        fragment.showCommentMenu(adapter.data[position] as CommentBean, false)
    }
}
