/*
 * Receives the bitmap loaded for a feed item's single photo and picks a display size from its
 * aspect ratio. It shows the bitmap in the holder's single-photo view and stores that size on the
 * bean, so later binds can size the view before loading. DynamicAdapter creates one of these per
 * load whenever the bean has no stored size yet.
 */
package app.comment

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.FrameLayout
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.daldevel.dynamic.bean.DynamicItemBean
import com.daldevel.yybase.ktx.visible
import utils.ScreenUtils

class AvatarTarget(
    private val adapter: DynamicAdapter,
    private val holder: DynamicAdapter.ViewHolder,
    private val bean: DynamicItemBean
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val sw = resource.width
        val sh = resource.height
        var layoutParamsWidth: Int
        var layoutParamsHeight = 0
        // Very tall images (height over three times width) get half the screen width at 5:3.
        // Landscape images get two thirds of the width at 2:3. Others keep their own ratio at half
        // the width. On a 1080 px screen, 400x300 gives 720x480 and 300x600 gives 540x1080.
        if (sh > sw * 3) {
            layoutParamsWidth = adapter.screenWidth / 2
            layoutParamsHeight = layoutParamsWidth * 5 / 3
        } else if (sh < sw) {
            layoutParamsWidth = adapter.screenWidth * 2 / 3
            layoutParamsHeight = layoutParamsWidth * 2 / 3
        } else {
            layoutParamsWidth = ScreenUtils.getDisplayMetrics().widthPixels / 2
            layoutParamsHeight = sh * layoutParamsWidth / sw
        }
        holder.binding.ivOnePhoto.setImageBitmap(resource)
        val layoutParams = holder.binding.ivOnePhoto.layoutParams as FrameLayout.LayoutParams

        //设置Imageview大小
        layoutParams.width = layoutParamsWidth
        layoutParams.height = layoutParamsHeight
        //设置Imageview布局
        bean.paramsWidth = layoutParamsWidth
        bean.paramsHeight = layoutParamsHeight
        holder.binding.ivOnePhoto.layoutParams = layoutParams
        holder.binding.ivOnePhoto.visible()
    }

    /**
     * Clearing the load leaves the image view and the stored size untouched.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
