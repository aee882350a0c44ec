package family.ui

import com.daldevel.me.R
import com.daldevel.yangyang.widget.CusTabLayout
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible
import family.databinding.RoomEnterBinding
import kotlin.jvm.internal.Ref

/**
 * The titles are read through a Ref, so each call sees whatever list was last assigned to it, not
 * the list at construction.
 */
class DressTabListener(private val tabTitles: Ref.ObjectRef<List<String>>, private val fragment: RoomEnterView, private val binding: RoomEnterBinding): CusTabLayout.ExposeTabListener {
    override fun onExposeReset() {

    }

    // Shows only the preview view that fits the selected dress category
    override fun onExposeTab(position: Int) {
        // Tabs are matched by their displayed text, so titles must come from these same string
        // resources. An unmatched title leaves visibility unchanged, and position must index into
        // the list.
        when (tabTitles.element[position]) {
            fragment.getString(R.string.me_dress_head),
            fragment.getString(R.string.me_dress_car),
            fragment.getString(R.string.me_dress_sound),
            fragment.getString(R.string.me_dress_float_screen) -> {
                // Every branch sets all five views, so nothing from the previously exposed tab
                // stays visible.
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
            fragment.getString(R.string.me_dress_nameplate) -> {
                // Nameplate uses the same head preview as the first group.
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
