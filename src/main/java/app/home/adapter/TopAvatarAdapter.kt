/*
 * Shows a short row of avatar images from a list of URLs, capped at six cells. The sixth cell is a
 * fixed image, shown only when there are more than five URLs.
 */
package app.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import app.util.click.ImageLoader
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.daldevel.home.R

class TopAvatarAdapter(items: List<String>) : BaseQuickAdapter<String, QuickViewHolder>(items) {
    override fun getItemCount(items: List<String>): Int {
        // Example: 8 URLs give 6 cells, 6 URLs also give 6, and 4 give 4.
        return if (items.size>5) 6 else items.size
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        val url = item
        // Position 5 exists only when more than five URLs were given; its URL is never loaded.
        if (position==5){
            ImageLoader.loadResourceRaw(holder.getView<ImageView>(R.id.iv_head),R.mipmap.ic_home_mo_avatar)
        }else{
            ImageLoader.loadAvatar(holder.getView<ImageView>(R.id.iv_head),url)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
       return QuickViewHolder(R.layout.adapter_zd_item, parent)
    }

}
