/*
 * Binds family rooms into adapter_family_room rows with an avatar, the room title and the fan
 * count.
 */
package app.me.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.daldevel.me.R
import com.daldevel.me.bean.FamilyRoomBean
import ui.holder.ViewCacheHolder
import app.util.click.ImageLoader

class FamilyRoomAdapter : BaseQuickAdapter<FamilyRoomBean, ViewCacheHolder>() {
    /**
     * Null items are skipped, which leaves the reused row unchanged.
     */
    override fun onBindViewHolder(holder: ViewCacheHolder, position: Int, item: FamilyRoomBean?) {
        item?.let {
            ImageLoader.loadAvatar(holder.findView<ImageView>(R.id.civ), it.avatar)
            holder.setText2(R.id.tv_name,it.title)
            // Appends 人 to the count, so a fansNum of 12 shows as 12人.
            holder.setText2(R.id.tv_num,it.fansNum.toString()+"人")

        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ) =  ViewCacheHolder(parent, R.layout.adapter_family_room)
}
