package room.dialog

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.util.click.loadAvatar
import app.util.click.loadResourceRaw
import com.google.android.material.imageview.ShapeableImageView
import com.daldevel.home.R
import com.daldevel.home.bean.GiftKingRankBean
import com.daldevel.home.widget.GiftKingRankPopup
import g3.c_2
import ui.holder.a_2

class GiftKingRankAdapter(private val popup: GiftKingRankPopup) :
    c_2<GiftKingRankBean.GiftKingRankItemBean, RecyclerView.ViewHolder>(0) {

    // Always shows the top three ranks
    override fun e(items: List<GiftKingRankBean.GiftKingRankItemBean>): Int = 3

    /**
     * Throws if the popup's rank list is null, so that list must be set before this adapter binds
     * any row.
     */
    override fun g(): List<GiftKingRankBean.GiftKingRankItemBean> = popup.rankBean.list!!


    override fun k(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return a_2(parent, R.layout.adapter_gift_king_rank)
    }

    override fun i(holder: RecyclerView.ViewHolder, position: Int, item: GiftKingRankBean.GiftKingRankItemBean?) {
        // The cast holds because k always returns an a_2 holder.
        val h = (holder as a_2)
        // A null item leaves the row untouched, with no avatar, rank art or stroke change.
        item?.also {
            h.a<ImageView>(R.id.iv_rank_avatar).loadAvatar(it.avatar)
            h.a<ShapeableImageView>(R.id.iv_rank_avatar).apply {
                // Positions 0 and 1 get first- and second-place art and stroke; every other
                // position falls to the third-place set.
                when (position) {
                    0 -> {
                        h.a<ImageView>(R.id.iv_rank).loadResourceRaw(R.mipmap.ic_gift_king_rank_1)
                        h.a<ImageView>(R.id.iv_top_rank).loadResourceRaw(R.mipmap.ic_gift_king_rankg_guan_1)
                        strokeColor = ColorStateList.valueOf(Color.parseColor("#FFC43B"))        // 自定义描边颜色
                    }
                    1 -> {
                        h.a<ImageView>(R.id.iv_rank).loadResourceRaw(R.mipmap.ic_gift_king_rank_2)
                        h.a<ImageView>(R.id.iv_top_rank).loadResourceRaw(R.mipmap.ic_gift_king_rankg_guan_2)
                        strokeColor = ColorStateList.valueOf(Color.parseColor("#95A5DD"))        // 自定义描边颜色
                    }
                    else -> {
                        h.a<ImageView>(R.id.iv_rank).loadResourceRaw(R.mipmap.ic_gift_king_rank_3)
                        h.a<ImageView>(R.id.iv_top_rank).loadResourceRaw(R.mipmap.ic_gift_king_rankg_guan_3)
                        // Eight-digit hex is read alpha first, so this stroke has alpha DC and is
                        // partly transparent, unlike the opaque six-digit colors above.
                        strokeColor = ColorStateList.valueOf(Color.parseColor("#DCE9A893"))        // 自定义描边颜色
                    }
                }
            }

        }
    }

    // Items always come from the popup, so assignments are ignored
    override fun m(list: List<GiftKingRankBean.GiftKingRankItemBean>) {}
}
