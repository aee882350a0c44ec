package room.dialog

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import annotation.loader.createNinePatchDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BitmapTarget(private val host: UserInfoDialog) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val bind = host.binding
        // A bitmap that cannot form a nine-patch leaves the card background unchanged.
        val drawable = createNinePatchDrawable(host.context, resource) ?: return
        bind.ivCardBg.background = drawable
    }

    override fun onLoadCleared(errorDrawable: Drawable?) {}
}
