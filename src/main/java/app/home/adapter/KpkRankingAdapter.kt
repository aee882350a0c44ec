package app.home.adapter

import android.content.Context
import android.view.ViewGroup
import app.util.click.ImageLoader
import com.daldevel.home.R
import com.daldevel.home.message.KPKHanlderAttachment.KPKGoldBean
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class KpkRankingAdapter(data: List<KPKGoldBean>) : BaseQuickAdapter<KPKGoldBean, QuickViewHolder>(data) {

    // Always shows the three top slots, even when fewer items are present
    override fun getItemCount(items: List<KPKGoldBean>): Int {
        return 3
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder, position: Int, item: KPKGoldBean?,
    ) {
        // Each of the three fixed positions gets its own rank frame; other positions leave
        // iv_head_ranking as it was.
        when (position) {
            0 -> {
                ImageLoader.loadResourceRaw(holder.getView(R.id.iv_head_ranking),
                    R.mipmap.ic_yy_part_kpk_head1)
            }
            1 -> {
                ImageLoader.loadResourceRaw(holder.getView(R.id.iv_head_ranking),
                    R.mipmap.ic_yy_part_kpk_head2)
            }
            2 -> {
                ImageLoader.loadResourceRaw(holder.getView(R.id.iv_head_ranking),
                    R.mipmap.ic_yy_part_kpk_head3)
            }
        }
        // A null item still passes false to setVisible for iv_circle, so a reused holder drops the
        // true flag set for an earlier item. The avatar and name are only filled in when an item exists.
        if (item != null) {
            ImageLoader.loadAvatar(holder.getView(R.id.iv_circle), item.avatar)
            holder.setVisible(R.id.iv_circle, true)
            holder.setText(R.id.tv_name, item.nick)
        } else {
            holder.setVisible(R.id.iv_circle, false)
            holder.setText(R.id.tv_name, "")
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.adapter_kpk_ranking, parent)
    }


}
