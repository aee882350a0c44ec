package annotation.loader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.NinePatch
import android.graphics.Rect
import android.graphics.drawable.NinePatchDrawable
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * A stretchable drawable from a bitmap: its own nine-patch chunk when it carries one (a compiled
 * .9.png), else a chunk built here that stretches the columns [stretchX] of a [designWidth]-wide
 * design (scaled to the bitmap's width; the middle column when none is given) and the middle row.
 * Null when there is no context.
 */
fun createNinePatchDrawable(
    context: Context?, bitmap: Bitmap, stretchX: IntRange? = null, designWidth: Int = bitmap.width
): NinePatchDrawable? {
    if (context == null) return null
    val own = bitmap.ninePatchChunk
    val chunk = if (own != null && NinePatch.isNinePatchChunk(own)) own else {
        val scale = bitmap.width.toFloat() / designWidth
        val left = stretchX?.let { (it.first * scale).toInt() } ?: (bitmap.width / 2)
        val right = stretchX?.let { (it.last * scale).toInt() } ?: (bitmap.width / 2 + 1)
        ninePatchChunk(left, right, bitmap.height / 2, bitmap.height / 2 + 1)
    }
    return NinePatchDrawable(context.resources, bitmap, chunk, Rect(), null)
}

/** The serialized form of a nine-patch (Res_png_9patch) with one stretched span each way and no padding. */
private fun ninePatchChunk(left: Int, right: Int, top: Int, bottom: Int): ByteArray {
    val noColor = 0x00000001
    val buffer = ByteBuffer.allocate(84).order(ByteOrder.nativeOrder())
    buffer.put(0x01.toByte()).put(0x02.toByte()).put(0x02.toByte()).put(0x09.toByte())
    buffer.putInt(0).putInt(0)
    buffer.putInt(0).putInt(0).putInt(0).putInt(0)
    buffer.putInt(0)
    buffer.putInt(left).putInt(right).putInt(top).putInt(bottom)
    repeat(9) { buffer.putInt(noColor) }
    return buffer.array()
}
