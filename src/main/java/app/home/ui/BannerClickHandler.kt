/*
 * Handles a banner click by passing the fragment's context and the banner's skipType and skipUri
 * to SkipRouter.navigate.
 */
package app.home.ui

import androidx.fragment.app.Fragment
import app.util.click.SkipRouter
import com.daldevel.yangyang.bean.BannerInfo

class BannerClickHandler(private val fragment: Fragment) :
    Function2<BannerInfo, Int, Unit> {
    override fun invoke(bannerInfo: BannerInfo, position: Int) {
        SkipRouter.navigate(
            fragment.requireContext(),
            bannerInfo.skipType,
            bannerInfo.skipUri,
        )
    }
}
