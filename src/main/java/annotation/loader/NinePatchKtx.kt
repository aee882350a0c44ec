package annotation.loader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.NinePatch
import android.graphics.Rect
import android.graphics.drawable.NinePatchDrawable

/**
 * A stretchable drawable from a bitmap that carries a nine-patch chunk (a compiled .9.png);
 * null when the bitmap has no valid chunk or there is no context.
 */
fun createNinePatchDrawable(context: Context?, bitmap: Bitmap): NinePatchDrawable? {
    val chunk = bitmap.ninePatchChunk ?: return null
    if (context == null || !NinePatch.isNinePatchChunk(chunk)) return null
    return NinePatchDrawable(context.resources, bitmap, chunk, Rect(), null)
}
