package app.gift.effect

import com.daldevel.home.widget.gfit.GiftBottomSheet
import com.daldevel.yangyang.bean.WalletBean

/**
 * Updates the wallet balance display when the wallet info is received.
 */
class WalletBalanceUpdater(private val fragment: GiftBottomSheet) : Function1<WalletBean?, Unit> {
    override fun invoke(walletBean: WalletBean?) {
        // A null wallet leaves the shown balance unchanged.
        if (walletBean == null) {
            return
        }
        // Uses one decimal in the default locale, so 12.36 shows as "12.4" or "12,4".
        fragment.binding!!.tvGold.text = String.format(
            "%.1f", walletBean.goldNum
        )
    }

}
