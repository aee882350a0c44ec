/*
 * Shows a list of image path strings as a photo picker grid. Every entry except the last loads its
 * photo and shows a delete icon. The last entry always shows a fixed add image with the delete
 * icon hidden, so the caller must keep the add slot as the final string in the list.
 */
package app.comment

import com.bumptech.glide.Glide
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.core.App
import app.util.click.ImageLoader
import com.daldevel.dynamic.R
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class AddPhotoAdapter constructor(data: ArrayList<String>) :
    BaseQuickAdapter<Any, RecyclerView.ViewHolder>(data) {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return QuickViewHolder(
            R.layout.adapter_public_dy,
            parent
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        // The cast throws for any item that is not a String, including the add slot, which must
        // still be a string even though its value is never read.
        item as String
        holder as QuickViewHolder

        // The last item is the "add" button, the others are picked photos
        if ((position + 1) < items.size) {
            val view = holder.getView<ImageView>(R.id.iv_photo)
            Glide.with(App.Session.getContext()).load(item)
                .placeholder(com.daldevel.yangyang.R.mipmap.sy_ic_logo_default_img_square)
                .error(com.daldevel.yangyang.R.mipmap.sy_ic_logo_default_img_square).into(view)
        } else {
            ImageLoader.loadResourceRaw(
                holder.getView<ImageView>(R.id.iv_photo),
                R.mipmap.bg_add_dynamic
            )
        }

        // This uses the same last-slot test as the image branch, so the add button never shows a
        // delete icon and every photo does.
        if ((position + 1) == items.size) {
            holder.setGone(R.id.iv_delete, true)
        } else {
            holder.setGone(R.id.iv_delete, false)
        }
    }
}
