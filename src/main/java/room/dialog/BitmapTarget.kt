package room.dialog

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

class BitmapTarget(private val host: BannerView) : b3.c_2<Bitmap>() {
    override fun c(resource: Bitmap?) {
        val bind = host.binding!!
        val drawable = x8.a_2(host.context!!).apply {
            this.c = resource
            i = x8.b_2(246, 248)
            d = 375
            e = 315
            b = false
            q = true
        }.b()
        bind.bgView.background = drawable
    }

    override fun j(errorDrawable: Drawable?) {}
}
