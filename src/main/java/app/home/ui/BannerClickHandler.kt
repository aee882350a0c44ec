package app.home.ui

import app.util.click.SkipRouter
import com.daldevel.yangyang.bean.BannerInfo

class BannerClickHandler(private val fragment: HomeFragment) :
    Function2<BannerInfo, Int, Unit> {
    /**
     * position is ignored, and routing depends only on the banner's skipType and skipUri.
     */
    override fun invoke(bannerInfo: BannerInfo, position: Int) {
        SkipRouter.navigate(
            fragment.requireContext(),
            bannerInfo.skipType,
            bannerInfo.skipUri,
        )
    }
}
