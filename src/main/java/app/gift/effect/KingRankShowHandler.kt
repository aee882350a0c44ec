/*
 * Shows the king rank popup anchored to the selected gift view when rank data arrives. It shows
 * only if the list is non-empty and its giftId matches the selected gift's. The popup is offset
 * down by the view height less 20 dp.
 */
package app.gift.effect

import annotation.loader.DimenUtils
import com.daldevel.home.bean.GiftKingRankBean
import com.daldevel.home.widget.GiftKingRankPopup
import com.daldevel.home.widget.gfit.GiftBottomSheet

/**
 * Handles showing the king rank popup when data is received.
 * 收到排名数据后显示王者榜弹窗
 */
class KingRankShowHandler(private val fragment: GiftBottomSheet) : Function1<GiftKingRankBean?, Unit> {
    override fun invoke(kingRankData: GiftKingRankBean?) {
        // Nothing is shown unless a gift is selected and its view (the tapped item) exists.
        if (fragment.selectedGift != null && fragment.selectedView != null) {
            val kingRankList = kingRankData?.list
            if (kingRankList != null && kingRankList.isNotEmpty() && kingRankData!!.giftId == fragment.selectedGift!!.giftId) {
                val selectIndex = kingRankData.pos
                // For example, pos 6 gives remainder 2 and gravity 3, while pos 1 gives gravity 5.
                // A negative pos leaves a negative remainder that matches no branch, so nothing
                // shows.
                when (selectIndex % 4) {
                    0, 1 -> {
                        GiftKingRankPopup(fragment, kingRankData).setPopupGravity(5)
                            .setOffsetY(fragment.selectedView!!.height - DimenUtils.dp2px(20)).showPopupWindow(fragment.selectedView)
                    }

                    2, 3 -> {
                        GiftKingRankPopup(fragment, kingRankData).setPopupGravity(3)
                            .setOffsetY(fragment.selectedView!!.height - DimenUtils.dp2px(20)).showPopupWindow(fragment.selectedView)
                    }
                }
            }
        }
    }

}
