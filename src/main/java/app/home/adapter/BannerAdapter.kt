/*
 * Supplies the banner with one page per BannerInfo, and the page count is the size of the list.
 * Each page is a ShapeableImageView inflated from banner_page_item. Its picture URL comes from
 * ImageLoader.resolveUrl on that entry's bannerPic, and a tap on it reports its position to
 * onPageClick.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.material.imageview.ShapeableImageView
import com.daldevel.yangyang.R
import com.daldevel.yangyang.bean.BannerInfo
import com.daldevel.yangyang.widget.Banner
import app.banner.BannerPagerAdapter
import app.core.App
import app.util.click.ImageLoader

class BannerAdapter(private val banners: List<BannerInfo>, banner: Banner?) : BannerPagerAdapter(banner) {
    override val count: Int
        get() = banners.size

    override fun createPage(group: ViewGroup?, position: Int): ShapeableImageView {
        // group must not be null because of the !! here. attachToRoot is false, so the view is
        // returned for the pager to attach.
        val imageView = LayoutInflater.from(group!!.context)
                .inflate(R.layout.banner_page_item, group, false) as ShapeableImageView
        ac.k_2.m0(App.getContext()).p(ImageLoader.resolveUrl(banners[position].bannerPic)).J(imageView)
        // Hands the tapped page on to the banner's click handling
        imageView.setOnClickListener { onPageClick(group, position) }
        return imageView
    }
}
