/*
 * Shows one gift-wall entry per row with its name, received count and picture, taken from a
 * GiftWallBean. k builds a GiftWallViewHolder whose binding finds its three child views once. i
 * fills those views in for each item.
 */
package app.home.adapter

import annotation.loader.j_2
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.click.ImageLoader
import com.daldevel.home.R
import com.daldevel.home.bean.GiftWallBean
import g3.c_2
import ui.binding.PagerTabBinding

class GiftWallAdapter : c_2() {

    /**
     * parent!! throws NullPointerException if it is given a null parent.
     */
    override fun k(
        context: Context?,
        parent: ViewGroup?,
        viewType: Int,
    ): RecyclerView.ViewHolder = GiftWallViewHolder(parent!!)
    override fun i(holder: RecyclerView.ViewHolder?, pos: Int, item: Any?) {
        // Any other holder type throws ClassCastException, and a null item leaves the row as it
        // was.
        holder as GiftWallViewHolder
        val bean = item as GiftWallBean? ?: return
        holder.binding.apply {
            titleText.text = bean.giftName
            // For example, a reciveCount of 5 shows x5.
            relativeView.text = "x" + bean.reciveCount
            ImageLoader.loadUrlPlain(
                ivGift,
                bean.picUrl,
            )
        }
    }

    class GiftWallViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_gift_wall_info, parent, false)
        ) {
        /**
         * Arguments are positional and must follow PagerTabBinding's constructor order, and a
         * missing id throws when the holder is created.
         */
        val binding = PagerTabBinding(
            itemView as LinearLayout,
            findRequiredView<ImageView>(itemView, R.id.iv_gift),
            findRequiredView<TextView>(itemView, R.id.tv_name),
            findRequiredView<TextView>(itemView, R.id.tv_num),
        )
    }
}

// Looks up a child the layout must contain; a missing one means the layout is broken.
private fun <T : View> findRequiredView(root: View, id: Int): T {
    // A null result falls through to the exception that names the missing resource.
    val found: View? = j_2.S0(root, id)
    @Suppress("UNCHECKED_CAST")
    return found as T?
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}
