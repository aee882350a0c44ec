/*
 * Reacts to the loaded gift tab list. A null or empty list shows the fragment's empty state. A
 * non-empty one shows content, makes rvTab visible and calls loadGiftList(2).
 */
package app.gift.effect

import com.daldevel.home.widget.gfit.GiftBottomSheet
import com.daldevel.yybase.ktx.visible

/**
 * Handles visibility of tabs after gift list is loaded.
 * 礼物列表加载后处理 Tab 显示和隐藏
 */
class GiftTabVisibilityHandler(private val fragment: GiftBottomSheet) :
    Function1<List<*>?, Unit> {
    override fun invoke(giftTabs: List<*>?) = when {
        giftTabs == null -> {
            fragment.showEmptyState()
        }

        giftTabs.isNotEmpty() -> {
            fragment.showContent()
            fragment.binding!!.rvTab.visible()
            fragment.loadGiftList(2)
        }

        else -> {
            fragment.showEmptyState()
        }
    }
}
