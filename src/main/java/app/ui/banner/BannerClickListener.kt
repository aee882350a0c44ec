/*
 * Forwards a page click to the adapter's onItemClick, with the banner looked up at the stored
 * position when the click happens.
 */
package app.ui.banner

import android.view.View

class BannerClickListener(
    private val adapter: BannerAdapter,
    private val position: Int,
): View.OnClickListener {

    override fun onClick(v: View?) {
        val bannerInfo = adapter.banners[position]
        val onItemClick = adapter.onItemClick
        onItemClick.invoke(bannerInfo, position)
    }

}
