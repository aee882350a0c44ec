/*
 * Lists mic-seat members from the ArrayList given at construction. Each row shows a
 * ConcealAvatarView avatar, a seat number and a selection style. Selection is read per item from
 * isSelect instead of being kept in the adapter, so setting a bean's flag and rebinding its row
 * changes the highlight. The holder's views are looked up once when it is created.
 */
package app.home.adapter

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daldevel.home.R
import com.daldevel.home.bean.MicMemberBean
import com.daldevel.yangyang.widget.ConcealAvatarView
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible
import com.chad.library.adapter4.BaseQuickAdapter
import ui.binding.PageBannerBinding
import androidx.core.content.ContextCompat

class MicMemberAdapter(list: ArrayList<MicMemberBean>) : BaseQuickAdapter<MicMemberBean, RecyclerView.ViewHolder>(list) {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder = MicMemberViewHolder(parent)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int, item: MicMemberBean?) {
        holder as MicMemberViewHolder
        val bean = item as MicMemberBean? ?: return
        holder.binding.apply {
            (indicatorView as ConcealAvatarView).loadAvatar(
                bean.concealedEntry,
                bean.avatar,
            )
            // countText is always hidden and titleText always shown, which resets whatever a
            // recycled view had.
            countText.gone()
            titleText.visible()
            titleText.setBackgroundResource(
                if (bean.isSelect) {
                    R.drawable.shape_r5_fe4d8f_rect
                } else {
                    R.drawable.shape_r5_ffffff_rect
                }
            )
            // Selected rows get base_white text on the fe4d8f drawable, while other rows get
            // home_color_8CFFA8 on the ffffff drawable.
            titleText.setTextColor(if (bean.isSelect) ContextCompat.getColor(context, R.color.base_white) else ContextCompat.getColor(context, R.color.home_color_8CFFA8))
            // One is added before display, so a micPosition of 0 shows 1 and 7 shows 8.
            titleText.text = "${bean.micPosition.plus(1)}"
            // Resource 0 clears the background, so unselected rows show none instead of a leftover
            // one.
            bannerImage.setBackgroundResource(if (bean.isSelect) R.drawable.shape_fe4d8f_oval else 0)
        }
    }

    var selectListener: MicSelectListener? = null

    interface MicSelectListener {
        fun onSelect(isGay: Boolean,)
    }

    class MicMemberViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_item_gift_avatar, parent, false)
        ) {
        /**
         * itemView is passed as both the first and the third argument, and the order must match
         * PageBannerBinding's constructor.
         */
        val binding = PageBannerBinding(
            itemView as RelativeLayout,
            findRequiredView<ConcealAvatarView>(itemView, R.id.avatar),
            itemView as RelativeLayout,
            findRequiredView<FrameLayout>(itemView, R.id.bg_avatar),
            findRequiredView<TextView>(itemView, R.id.tv_mic),
            findRequiredView<TextView>(itemView, R.id.tv_room_owner),
        )
    }
}

// Looks up a child the layout must contain; a missing one means the layout is broken.
private fun <T : View> findRequiredView(root: View, id: Int): T {
    // Private top-level functions are visible only inside their own file, so this helper does not
    // clash with the same-named ones in the other adapters.
    val found: View? = ViewBindings.findChildViewById<View>(root, id)
    @Suppress("UNCHECKED_CAST")
    return found as T?
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}
