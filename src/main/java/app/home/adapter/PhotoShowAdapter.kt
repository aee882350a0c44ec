/*
 * Shows each UserPhoto of the list given at construction as one image in an adapter_show_photo
 * row, loaded from its photoUrl through ImageLoader.loadLogo.
 */
package app.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import app.util.click.ImageLoader
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.daldevel.home.R
import com.daldevel.yangyang.bean.UserPhoto
import java.util.ArrayList

class PhotoShowAdapter(list: ArrayList<UserPhoto>) : BaseQuickAdapter<UserPhoto, QuickViewHolder>(list) {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: UserPhoto?) {
        holder.getView<ImageView>(R.id.iv_photo).run {
            // item!! requires every bound position to hold a non-null UserPhoto; a null item
            // throws NullPointerException.
            ImageLoader.loadLogo(this, item!!.photoUrl)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.adapter_show_photo, parent)
    }

}
