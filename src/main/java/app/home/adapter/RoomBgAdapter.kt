/*
 * Lists room backgrounds with their name and picture. The selection icon appears only on the row
 * whose id equals the adapter's id. Because id is a public var, changing it affects only rows
 * bound afterwards, and rows already on screen keep their icon until they are rebound.
 */
package app.home.adapter

import android.content.Context
import android.view.ViewGroup
import app.util.click.ImageLoader
import com.daldevel.home.R
import com.daldevel.home.bean.RoomBgBean
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class RoomBgAdapter(var id: String?) : BaseQuickAdapter<RoomBgBean, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        group: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.adapter_room_bg, group)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: RoomBgBean?
    ) {
        item?.let {
            holder.setText(R.id.tv_select_bg_name, item.name)
            ImageLoader.loadUrlWithPlaceholder(
                holder.getView(R.id.iv_select_bg), item.picUrl, R.mipmap.sy_ic_logo_default_img_square
            )
            // A null id matches only an item whose id is also null.
            holder.setVisible(R.id.iv_select_icon, if (id == it.id) true else false)
        }
    }

}
