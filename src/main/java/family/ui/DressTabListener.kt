/*
 * Reacts to tab exposure events from a CusTabLayout on the shop mall screen by switching which
 * dress preview view in the binding is visible. A tab is identified by its title text, compared
 * against string resources loaded through the fragment, so tabTitles must hold those same
 * localized strings. Each branch sets all five preview views, so no view from the previously
 * exposed tab stays visible.
 */
package family.ui

import com.daldevel.me.R
import com.daldevel.yangyang.widget.CusTabLayout
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible
import com.daldevel.me.databinding.FragmentShopMallBinding

class DressTabListener(private val tabTitles: List<String>, private val fragment: ShopMallFragment, private val binding: FragmentShopMallBinding): CusTabLayout.ExposeTabListener {
    /**
     * Does nothing, so visibility stays as the last exposed tab left it.
     */
    override fun onExposeReset() {

    }

    // Shows only the preview view that fits the selected dress category
    override fun onExposeTab(position: Int) {
        // Indexes tabTitles directly, so a position outside the list throws; a title equal to none
        // of the resource strings leaves every view as it was.
        when (tabTitles[position]) {
            // Head, car, sound and float screen all preview on the user head view.
            fragment.getString(R.string.me_dress_head),
            fragment.getString(R.string.me_dress_car),
            fragment.getString(R.string.me_dress_sound),
            fragment.getString(R.string.me_dress_float_screen) -> {
                binding.rlUserHead.visible()
                binding.tvBubble.gone()
                binding.ivUserCardBg.gone()
                binding.flGiftKing.gone()
                binding.svgaFlowlight.gone()
            }
            fragment.getString(R.string.me_dress_bubble) -> {
                binding.rlUserHead.gone()
                binding.tvBubble.visible()
                binding.ivUserCardBg.gone()
                binding.flGiftKing.gone()
                binding.svgaFlowlight.gone()
            }
            fragment.getString(R.string.me_dress_infocard) -> {
                binding.rlUserHead.gone()
                binding.tvBubble.gone()
                binding.ivUserCardBg.visible()
                binding.flGiftKing.gone()
                binding.svgaFlowlight.gone()
            }
            fragment.getString(R.string.me_dress_flowlight) -> {
                binding.rlUserHead.gone()
                binding.tvBubble.gone()
                binding.ivUserCardBg.gone()
                binding.flGiftKing.gone()
                binding.svgaFlowlight.visible()
            }
            // Nameplate uses the same layout as the head group.
            fragment.getString(R.string.me_dress_nameplate) -> {
                binding.rlUserHead.visible()
                binding.tvBubble.gone()
                binding.ivUserCardBg.gone()
                binding.flGiftKing.gone()
                binding.svgaFlowlight.gone()
            }
            fragment.getString(R.string.me_dress_giftking) -> {
                binding.rlUserHead.gone()
                binding.tvBubble.gone()
                binding.ivUserCardBg.gone()
                binding.flGiftKing.visible()
                binding.svgaFlowlight.gone()
            }
        }
    }
}
