package app.gift.effect

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.daldevel.home.widget.gfit.GiftEffectView

class PrivilegeCardTarget(
    private val svga: GiftEffectView
) : b3.c_2<Bitmap>() {
    override fun c(b: Bitmap) {
        // Stores a copy with the same config and mutability, so topBitmap holds its own bitmap.
        svga.topBitmap = b.copy(b.config, b.isMutable)
        GiftEffectView.getBindingOf(svga).animView.startPlay(svga.context.assets, "privilege_card.mp4")
    }

    override fun e(drawable: Drawable?) {
        // Sends step 0 and starts no video.
        GiftEffectView.sendStep(svga, 0)
    }

    override fun j(drawable: Drawable?) {}
}
