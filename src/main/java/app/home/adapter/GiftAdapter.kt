/*
 * Renders gift rows in one of two looks picked by the adapter-wide mode: the emperor card when
 * mode is 10, otherwise the regular cell with a free count, badges, a level tag and an icon. Both
 * looks live in one inflated layout held by GiftViewHolder, whose views are looked up once at
 * creation through findRequiredView. selectedPosition and mode are read only while binding, so
 * after changing either, the affected rows must be rebound before the screen changes.
 */
package app.home.adapter

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import annotation.loader.DimenUtils
import app.util.click.ImageLoader
import com.daldevel.home.R
import com.daldevel.home.bean.GiftBean
import com.daldevel.yangyang.widget.SquareImageView
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.setVisible
import com.daldevel.yybase.ktx.visible
import com.chad.library.adapter4.BaseQuickAdapter
import ui.binding.GiftItemBinding

class GiftAdapter :
    BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {

    /**
     * -1 matches no row because RecyclerView positions start at 0, so by default nothing is
     * highlighted.
     */
    var selectedPosition: Int = -1
    /**
     * Only 10 switches to the emperor card; any other value, including the default 0, gives the
     * regular cell.
     */
    var mode = 0

    /**
     * viewType is ignored because both looks are toggled inside one layout, so every row uses the
     * same holder.
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder = GiftViewHolder(parent)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int, item: Any?) {
        holder as GiftViewHolder
        // A null item returns before any view is touched, while a non-null item that is not a
        // GiftBean throws ClassCastException.
        val m = item as GiftBean? ?: return
        val binding = holder.binding
        // Tab type 10 (emperor set) shows the emperor card instead of the plain gift cell
        if (mode == 10) {
            // Each branch sets the visibility of both flEmperor and giftImageSelected, because a
            // recycled holder may arrive showing the other look.
            binding.flEmperor.visible()
            binding.giftImageSelected.gone()
            binding.tvEmName.text = m.giftName
            binding.tvEmGold.text = "${m.goldPrice}金币"
            ImageLoader.loadUrlPlain(
                binding.ivSquare,
                m.giftUrl,
            )
            (binding.ivBg.layoutParams as RelativeLayout.LayoutParams).also { lp ->
                (binding.ivSquare.layoutParams as RelativeLayout.LayoutParams).also { lps ->
                    if (selectedPosition == pos) {
                        // When selected, the background grows from 105dp to 110dp and the image's
                        // top margin shrinks from 15dp to 10dp.
                        binding.rlEmperor.setBackgroundResource(R.drawable.shape_r8_s1_fe4d8f)
                        lp.height = DimenUtils.dp(110)
                        lps.topMargin = DimenUtils.dp(10)
                        binding.ivBg.setBackgroundResource(R.mipmap.ic_diw_bg)
                    } else {
                        binding.rlEmperor.background = null
                        lp.height = DimenUtils.dp(105)
                        lps.topMargin = DimenUtils.dp(15)
                        binding.ivBg.setBackgroundResource(R.mipmap.ic_diw_bg_no)
                    }
                    // The params were changed in place, and assigning them back through the setter
                    // is what requests a new layout.
                    binding.ivBg.layoutParams = lp
                    binding.ivSquare.layoutParams = lps
                }
            }
        } else {
            binding.flEmperor.gone()
            binding.giftImageSelected.visible()
            binding.giftName.text = m.giftName
            binding.giftGold.text = "${m.goldPrice}金币"
            ImageLoader.loadUrlPlain(
                binding.giftImage,
                m.giftUrl,
            )
            // For example, 3 shows X3, while zero or a negative count hides the view.
            if (m.userGiftPurseNum > 0) {
                binding.tvFreeGiftCount.visible()
                binding.tvFreeGiftCount.text = "X" + m.userGiftPurseNum
            } else {
                binding.tvFreeGiftCount.visibility = View.GONE
            }
            // Each badge is set both ways from its flag, so a recycled row drops badges left over
            // from an earlier gift.
            binding.iconGiftQuanfu.setVisible(m.isAllRoomGift)
            binding.iconGiftEffect.setVisible(m.hasEffect)
            binding.iconGiftLimitTime.setVisible(m.hasTimeLimit)
            binding.iconGiftNew.setVisible(m.hasLatest)
            // The tag needs both giftType 9 and a positive level, so type 9 with level 0 hides it.
            if (m.giftType == 9 && m.fansTeamLevel > 0) {
                binding.tvFansLevel.text = "${m.fansTeamLevel}级"
                binding.tvFansLevel.visible()
            } else {
                binding.tvFansLevel.gone()
            }
            // The icon is shown first because the else case below hides it, and a recycled view
            // may still be hidden.
            binding.ivJue.visible()
            // Cases are tried in order, so giftType 12 gives icon_jue_6 at any nobilityLevel.
            // Otherwise 1000 to 1004 map to icon_jue_1 to icon_jue_5, so 1002 gives icon_jue_3,
            // and any other value hides the icon.
            when {
                m.giftType == 12 -> {
                    binding.ivJue.setImageResource(R.mipmap.icon_jue_6)
                }

                m.nobilityLevel == 1000 -> {
                    binding.ivJue.setImageResource(R.mipmap.icon_jue_1)
                }

                m.nobilityLevel == 1001 -> {
                    binding.ivJue.setImageResource(R.mipmap.icon_jue_2)
                }

                m.nobilityLevel == 1002 -> {
                    binding.ivJue.setImageResource(R.mipmap.icon_jue_3)
                }

                m.nobilityLevel == 1003 -> {
                    binding.ivJue.setImageResource(R.mipmap.icon_jue_4)
                }

                m.nobilityLevel == 1004 -> {
                    binding.ivJue.setImageResource(R.mipmap.icon_jue_5)
                }

                else -> {
                    binding.ivJue.gone()
                }
            }
            binding.giftImageSelected.let {
                if (selectedPosition == pos) it.setBackgroundResource(R.drawable.shape_r8_s1_fe4d8f)
                else it.background = null
            }
        }
    }

    class GiftViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_gift_item, parent, false)
        ) {
        /**
         * Arguments are positional, so they must follow GiftItemBinding's constructor order, and a
         * missing id fails here when the holder is created rather than later during binding.
         */
        val binding = GiftItemBinding(
            itemView as FrameLayout,
            findRequiredView<FrameLayout>(itemView, R.id.fl_emperor),
            findRequiredView<TextView>(itemView, R.id.gift_gold),
            findRequiredView<ImageView>(itemView, R.id.gift_image),
            findRequiredView<RelativeLayout>(itemView, R.id.gift_image_selected),
            findRequiredView<TextView>(itemView, R.id.gift_name),
            findRequiredView<ImageView>(itemView, R.id.icon_gift_effect),
            findRequiredView<ImageView>(itemView, R.id.icon_gift_limit_time),
            findRequiredView<ImageView>(itemView, R.id.icon_gift_new),
            findRequiredView<ImageView>(itemView, R.id.icon_gift_quanfu),
            findRequiredView<View>(itemView, R.id.iv_bg),
            findRequiredView<ImageView>(itemView, R.id.iv_jue),
            findRequiredView<SquareImageView>(itemView, R.id.iv_square),
            findRequiredView<RelativeLayout>(itemView, R.id.rl_emperor),
            findRequiredView<TextView>(itemView, R.id.tv_em_gold),
            findRequiredView<TextView>(itemView, R.id.tv_em_name),
            findRequiredView<TextView>(itemView, R.id.tv_fans_level),
            findRequiredView<TextView>(itemView, R.id.tv_free_gift_count),
        )
    }
}

// Looks up a child the layout must contain; a missing one means the layout is broken.
private fun <T : View> findRequiredView(root: View, id: Int): T {
    // This returns null when no view under root has the id, which leads to the exception below
    // naming the resource.
    val found: View? = ViewBindings.findChildViewById<View>(root, id)
    // Because of erasure, the cast to T is not checked here, so a view of the wrong type fails
    // only where the caller uses it as T.
    @Suppress("UNCHECKED_CAST")
    return found as T?
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}
