/*
 * Glide target that hands a loaded image to its UrlImageSpan.
 */
package room.dialog

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class DrawableTarget(val span: UrlImageSpan) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        resource?.apply {
            val res = span.context!!.resources
            // A bitmap is rewrapped with the span context's resources, a GIF passes through as it
            // is, and any other drawable type is ignored; a null span context throws.
            when (val drawable = this) {
                is BitmapDrawable -> span.applyDrawable(BitmapDrawable(res, drawable.bitmap))
                is GifDrawable -> span.applyDrawable(drawable)
            }
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
