/*
 * Glide target that turns a loaded bitmap into a nine-patch drawable and uses it as the user info
 * card's background.
 */
package room.dialog

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import annotation.loader.createNinePatchDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BitmapTarget(private val host: UserInfoDialog) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val bind = host.binding
        // The card stretches between columns 246 and 248 of its 375-wide design.
        val drawable = createNinePatchDrawable(host.context, resource, 246..248, 375) ?: return
        bind.ivCardBg.background = drawable
    }

    /**
     * Left empty, so clearing the load does not reset the background.
     */
    override fun onLoadCleared(errorDrawable: Drawable?) {}
}
