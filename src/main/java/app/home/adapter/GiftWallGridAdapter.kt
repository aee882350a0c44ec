/*
 * Binds the GiftWallBean list given at construction to grid cells showing a picture, a name and an
 * x-prefixed received count. The views are found by id through QuickViewHolder on every bind.
 */
package app.home.adapter

import android.view.View
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.util.click.ImageLoader
import com.daldevel.home.R
import com.daldevel.home.bean.GiftWallBean
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class GiftWallGridAdapter(data: List<GiftWallBean>) : BaseQuickAdapter<Any, RecyclerView.ViewHolder>(data) {

    override fun onCreateViewHolder(
        ctx: Context,
        parent: ViewGroup,
        vt: Int,
    ): RecyclerView.ViewHolder = QuickViewHolder(R.layout.adaper_gift_wall_info, parent)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        holder as QuickViewHolder
        // A null item returns before any view is set.
        val bean = item as GiftWallBean? ?: return
        ImageLoader.loadAvatarFast(holder.getView<View>(R.id.gift_img) as ImageView, bean.picUrl)
        holder.setText(R.id.gift_name, bean.giftName)
        // For example, a count of 12 shows x12.
        holder.setText(R.id.gift_num, "x" + bean.reciveCount)
    }
}
