package app.gift.effect

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.util.click.BitmapUtils
import com.daldevel.home.bean.GiftReceiveInfo
import com.daldevel.home.widget.gfit.GiftEffectView

class GiftIconTarget(
    private val svga: GiftEffectView,
    private val info: GiftReceiveInfo
) : b3.c_2<Bitmap>() {
    override fun c(b: Bitmap) {
        val bitmap: Bitmap = BitmapUtils.transform(b)
        // Must be set before playEffectUrl, because the resource provider hands topBitmap out for
        // tag1.
        svga.topBitmap = bitmap
        // Throws if info.url is null.
        svga.playEffectUrl(info.url!!, "")
    }

    /**
     * Sends step 0 and plays no effect.
     */
    override fun j(drawable: Drawable?) { GiftEffectView.sendStep(svga, 0) }
}
