/*
 * Binds the top three gift-king ranking entries to rows that show the user's avatar with a rank
 * badge, a crown image and an avatar stroke color chosen by row position. The adapter keeps no
 * list of its own: every read of items goes to the popup's rankBean, so new data shows once the
 * popup's bean changes and the adapter is refreshed. The row count is fixed at three whatever the
 * list holds.
 */
package room.dialog

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.util.click.ImageLoader
import com.google.android.material.imageview.ShapeableImageView
import com.daldevel.home.R
import com.daldevel.home.bean.GiftKingRankBean
import com.daldevel.home.widget.GiftKingRankPopup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class GiftKingRankAdapter(private val popup: GiftKingRankPopup) :
    BaseQuickAdapter<GiftKingRankBean.GiftKingRankItemBean, RecyclerView.ViewHolder>() {

    // Always shows the top three ranks
    override fun getItemCount(items: List<GiftKingRankBean.GiftKingRankItemBean>): Int = 3

    /**
     * Reads the popup's current list on each access; the !! throws if rankBean.list is null.
     */
    override var items: List<GiftKingRankBean.GiftKingRankItemBean>
        get() = popup.rankBean.list!!
        // Items always come from the popup, so assignments are ignored
        set(list) {}


    /**
     * Every row uses the same layout, so viewType is not consulted.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return QuickViewHolder(R.layout.adapter_gift_king_rank, parent)
    }

    /**
     * A null item leaves the row as it was; otherwise the avatar is loaded and the position picks
     * the rank images and stroke color.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: GiftKingRankBean.GiftKingRankItemBean?) {
        // The cast holds because onCreateViewHolder always returns a QuickViewHolder.
        val h = (holder as QuickViewHolder)
        item?.also {
            ImageLoader.loadAvatar(h.getView<ImageView>(R.id.iv_rank_avatar), it.avatar)
            h.getView<ShapeableImageView>(R.id.iv_rank_avatar).apply {
                // Positions 0 and 1 have their own images and colors; 2 falls into else, as would
                // any later position.
                when (position) {
                    0 -> {
                        ImageLoader.loadResourceRaw(h.getView<ImageView>(R.id.iv_rank), R.mipmap.ic_gift_king_rank_1)
                        ImageLoader.loadResourceRaw(h.getView<ImageView>(R.id.iv_top_rank), R.mipmap.ic_gift_king_rankg_guan_1)
                        strokeColor = ColorStateList.valueOf(Color.parseColor("#FFC43B"))        // 自定义描边颜色
                    }
                    1 -> {
                        ImageLoader.loadResourceRaw(h.getView<ImageView>(R.id.iv_rank), R.mipmap.ic_gift_king_rank_2)
                        ImageLoader.loadResourceRaw(h.getView<ImageView>(R.id.iv_top_rank), R.mipmap.ic_gift_king_rankg_guan_2)
                        strokeColor = ColorStateList.valueOf(Color.parseColor("#95A5DD"))        // 自定义描边颜色
                    }
                    else -> {
                        ImageLoader.loadResourceRaw(h.getView<ImageView>(R.id.iv_rank), R.mipmap.ic_gift_king_rank_3)
                        ImageLoader.loadResourceRaw(h.getView<ImageView>(R.id.iv_top_rank), R.mipmap.ic_gift_king_rankg_guan_3)
                        // Eight hex digits are parsed as alpha followed by RGB, unlike the
                        // six-digit colors above, which are fully opaque.
                        strokeColor = ColorStateList.valueOf(Color.parseColor("#DCE9A893"))        // 自定义描边颜色
                    }
                }
            }

        }
    }

}
