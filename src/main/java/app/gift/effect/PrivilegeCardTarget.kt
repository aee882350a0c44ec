/*
 * Glide target that keeps a copy of the loaded bitmap as topBitmap and then plays the
 * privilege_card.mp4 asset on vapPlayer; a failed load sends message 0.
 */
package app.gift.effect

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.daldevel.home.widget.gfit.GiftEffectView

class PrivilegeCardTarget(
    private val svga: GiftEffectView
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(b: Bitmap, transition: Transition<in Bitmap>?) {
        // The copy keeps the source's config and mutability as a new bitmap, apart from the one
        // Glide loaded.
        svga.topBitmap = b.copy(b.config, b.isMutable)
        svga.binding.vapPlayer.startPlay(svga.context.assets, "privilege_card.mp4")
    }

    override fun onLoadFailed(drawable: Drawable?) {
        svga.sendEffectMessage(0)
    }

    override fun onLoadCleared(drawable: Drawable?) {}
}
