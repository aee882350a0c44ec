/*
 * Binds each user of a group PK to a row showing a ring image, the user's avatar and a charm
 * figure. The style is fixed for the adapter and picks the ring image for every row. A null item
 * returns before anything is set, so that row keeps what it last showed.
 */
package app.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.daldevel.home.R
import com.daldevel.home.bean.GroupDetailsBean
import com.daldevel.yangyang.widget.ConcealAvatarView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import app.util.click.ImageLoader
import java.math.BigDecimal

class GroupPkAdapter(val style: Int) :
    BaseQuickAdapter<GroupDetailsBean.UserListBean, QuickViewHolder>() {


    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: GroupDetailsBean.UserListBean?) {
        item ?: return
        ImageLoader.loadResourceRaw(
            holder.getView<ImageView>(R.id.iv_quan),
            when (style) {
                // Style 1 gives the right-hand ring, and every other value, including 0, gives the
                // left-hand one.
                1 -> R.mipmap.ic_tuan_pk_right_quan
                else -> R.mipmap.ic_tuan_pk_left_quan
            }
        )
        holder.getView<ConcealAvatarView>(R.id.civ_avatar).loadAvatar(item.concealedEntry, item.avatar)
        holder.setText(R.id.tv_charm, when {
            // Below one million the raw number is shown. From one million up it is divided by
            // 10000, rounded half-up to one decimal and suffixed with W, so 1234567 becomes 123.5W
            // and exactly 1000000 becomes 100.0W.
            item.charm < 1000000 -> "${item.charm}"
            else -> BigDecimal.valueOf(item.charm / 10000.toDouble()).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble().toString() + "W"
        })
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.adapter_group_pk, parent)
    }
}
