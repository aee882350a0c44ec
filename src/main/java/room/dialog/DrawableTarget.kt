package room.dialog

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

class DrawableTarget(val span: UrlImageSpan) : b3.c_2<Drawable>() {
    override fun c(resource: Drawable?) {
        resource?.apply {
            val res = span.context!!.resources
            when (val drawable = this) {
                is BitmapDrawable -> span.applyDrawable(BitmapDrawable(res, drawable.bitmap))
                is v2.c_2 -> span.applyDrawable(drawable)
            }
        }
    }

    override fun j(placeholder: Drawable?) {
    }
}
