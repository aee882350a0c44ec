/*
 * Shows a list of group users, handed in at construction, as rows of avatar and nickname. A
 * nonzero style gives every row equal 8dp side margins, and style 0 leaves the margins from the
 * layout untouched.
 */
package app.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.daldevel.home.R
import com.daldevel.home.bean.GroupDetailsBean
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import app.util.click.ImageLoader
import annotation.loader.DimenUtils

class GroupResultAdapter(val style: Int, data: List<GroupDetailsBean.UserListBean>) :
    BaseQuickAdapter<GroupDetailsBean.UserListBean, QuickViewHolder>(data) {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: GroupDetailsBean.UserListBean?) {
        item ?: return
        ImageLoader.loadAvatar(holder.getView(R.id.civ_avatar), item.avatar)
        holder.setText(R.id.tv_name, item.nick)
        // The cast needs ll_view to be the row's root, because only direct children of a
        // RecyclerView carry RecyclerView.LayoutParams; otherwise it throws ClassCastException.
        // Assigning layoutParams back makes the view request a new layout.
        if (style != 0) {
            val view = holder.getView<LinearLayout>(R.id.ll_view)
            view.layoutParams = (view.layoutParams as RecyclerView.LayoutParams)
                .apply {
                    leftMargin = DimenUtils.dp(8)
                    // The right margin copies the left one set just above, so both sides end up
                    // 8dp.
                    rightMargin = leftMargin
                }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.adapter_group_result, parent)
    }
}
