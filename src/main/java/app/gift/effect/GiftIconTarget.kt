/*
 * Glide target for a gift icon: the loaded bitmap is cropped to a circle and kept as topBitmap,
 * then the effect at info.url plays; clearing or failure sends message 0 instead.
 */
package app.gift.effect

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import util.BitmapUtils
import com.daldevel.home.bean.GiftReceiveInfo
import com.daldevel.home.widget.gfit.GiftEffectView

class GiftIconTarget(
    private val svga: GiftEffectView,
    private val info: GiftReceiveInfo
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(b: Bitmap, transition: Transition<in Bitmap>?) {
        val bitmap: Bitmap = BitmapUtils.toCircle(b)
        // topBitmap is set before playback starts, so fetchImage can hand it to the "tag1" slot.
        svga.topBitmap = bitmap
        // A null url throws here.
        svga.playEffectUrl(info.url!!, "")
    }

    override fun onLoadCleared(drawable: Drawable?) { svga.sendEffectMessage(0) }

    override fun onLoadFailed(errorDrawable: Drawable?) { svga.sendEffectMessage(0) }
}
