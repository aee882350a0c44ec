package app.home.adapter

import android.content.Context
import android.view.ViewGroup
import app.util.click.ImageLoader
import com.daldevel.home.R
import com.daldevel.home.message.KPKHanlderAttachment.KPKGoldBean
import g3.c_2
import ui.holder.a_2

class KpkAvatarAdapter : c_2<KPKGoldBean, a_2>() {

    // Always shows the three top slots, even when fewer items are present
    override fun e(items: List<KPKGoldBean>): Int {
        return 3
    }

    override fun k(
        context: Context?,
        group: ViewGroup,
        viewType: Int,
    ): a_2 {
        return a_2(group, R.layout.adapter_kpk_avatar)
    }

    override fun i(holder: a_2, position: Int, item: KPKGoldBean?) {
        // Each of the three fixed positions gets its own rank frame; any other position leaves
        // iv_head_ranking as it was.
        when (position) {
            0 -> {
                ImageLoader.loadResourceRaw(holder.a(R.id.iv_head_ranking),
                    R.mipmap.ic_yy_part_kpk_head1)
            }
            1 -> {
                ImageLoader.loadResourceRaw(holder.a(R.id.iv_head_ranking),
                    R.mipmap.ic_yy_part_kpk_head2)
            }
            2 -> {
                ImageLoader.loadResourceRaw(holder.a(R.id.iv_head_ranking),
                    R.mipmap.ic_yy_part_kpk_head3)
            }
        }
        // A null item still passes false to e for iv_circle, so a reused holder does not keep the
        // true flag set for an earlier item.
        if (item != null) {
            ImageLoader.loadAvatar(holder.a(R.id.iv_circle), item.avatar)
            holder.e(R.id.iv_circle, true)
        } else {
            holder.e(R.id.iv_circle, false)
        }
    }
}
