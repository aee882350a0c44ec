/*
 * Feeds a list of UserPhoto items to a Banner, one image view per photo. Each view reports taps
 * through onPhotoClick with the full list and its own index.
 */
package room.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.banner.BannerPagerAdapter
import app.core.App
import app.util.click.ImageLoader
import com.google.android.material.imageview.ShapeableImageView
import com.daldevel.home.R
import com.daldevel.yangyang.bean.UserPhoto
import com.daldevel.yangyang.widget.Banner

/**
 * 用户照片 Banner 适配器
 */
class UserPhotoBannerAdapter(
    val photos: List<UserPhoto>,
    banner: Banner,
    val onPhotoClick: (List<UserPhoto>, Int) -> Unit,
) : BannerPagerAdapter(banner) {

    /**
     * The real count is the number of photos, so an empty list gives zero pages.
     */
    override fun getRealCount(): Int = photos.size

    override fun createView(parent: ViewGroup, position: Int): ShapeableImageView {
        val photo = photos[position]
        // The layout is inflated with the app-wide context from App.Session, not the parent's
        // context.
        val view = LayoutInflater.from(App.Session.getContext()).inflate(
            R.layout.adapter_image_banner,
            parent,
            false
        ) as ShapeableImageView

        ImageLoader.loadLogo(
            view,
            photo.photoUrl
        )

        // Each view gets its own listener carrying its position.
        view.setOnClickListener(BannerClickListener(this, position))
        return view
    }

}
