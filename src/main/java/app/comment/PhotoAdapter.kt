/*
 * Shows each URL string of a feed item's photo list as one thumbnail, loaded into the iv_photo
 * view of a reused layout. DynamicAdapter creates one of these on each bind for an item with two
 * or more photos and attaches the click handling.
 */
package app.comment

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.util.click.ImageLoader
import com.daldevel.dynamic.R
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class PhotoAdapter(data: List<String>) :
    BaseQuickAdapter<Any, RecyclerView.ViewHolder>(data) {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return QuickViewHolder(
            R.layout.adapter_dynamic_photo,
            parent
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        // Any item that is not a String makes this cast throw.
        item as String
        holder as QuickViewHolder?
        val holder2 = holder
        ImageLoader.loadLogoUrl(holder2!!.getView<ImageView>(R.id.iv_photo), item)
    }
}
