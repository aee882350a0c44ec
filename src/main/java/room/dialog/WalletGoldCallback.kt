/*
 * Shows a fetched wallet's goldNum in a HeadlinesDialog's gold text; a null wallet leaves the text
 * as it was.
 */
package room.dialog

import com.daldevel.yangyang.bean.WalletBean

class WalletGoldCallback(private val fragment: HeadlinesDialog) : Function1<WalletBean?, Unit> {
    override fun invoke(wallet: WalletBean?) {
        if (wallet != null) {
            fragment.binding.tvGold.text = "${wallet.goldNum}"
        }
    }
}
