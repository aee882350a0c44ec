/*
 * Builds the pages for a BannerPagerAdapter. Each page is an inflated ShapeableImageView, and
 * Glide loads the banner's resolved picture URL into it. Clicks go through a BannerClickListener,
 * which reads the banner back from this adapter's list by position and hands it to onItemClick.
 */
package app.ui.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import app.banner.BannerPagerAdapter
import app.core.App
import app.home.ui.BannerClickHandler
import app.util.click.ImageLoader
import com.google.android.material.imageview.ShapeableImageView
import com.daldevel.yangyang.R
import com.daldevel.yangyang.bean.BannerInfo
import com.daldevel.yangyang.widget.Banner
import com.bumptech.glide.Glide

class BannerAdapter(
    banners: List<BannerInfo>, banner: Banner, onItemClick: BannerClickHandler

) : BannerPagerAdapter(banner) {

    val banners: List<BannerInfo> = banners
    val onItemClick: (BannerInfo, Int) -> Unit = onItemClick

    /**
     * The page count is the list size, so an empty list yields no pages.
     */
    override fun getRealCount(): Int {
        return banners.size
    }

    override fun createView(parent: ViewGroup, position: Int): ShapeableImageView {
        val itemView = LayoutInflater.from(App.Session.getContext())

            .inflate(R.layout.banner_page_item, parent, false) as ShapeableImageView

        // position indexes banners directly, so it must be below getRealCount().
        val bannerPic = banners[position].bannerPic

        val imageLoader = Glide.with(App.Session.getContext())

        imageLoader.load(ImageLoader.resolveUrl(bannerPic)).into(itemView)

        itemView.setOnClickListener(BannerClickListener(this, position))
        return itemView
    }
}
