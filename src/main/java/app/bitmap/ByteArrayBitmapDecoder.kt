/*
 * Decodes a bitmap from a whole in-memory byte array through BitmapFactory, passing the caller's
 * options along.
 */
package app.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory

object ByteArrayBitmapDecoder : BitmapDecoder<ByteArray>() {
    override fun decodeSource(data: ByteArray, options: BitmapFactory.Options?): Bitmap? {
        return BitmapFactory.decodeByteArray(data, 0, data.size, options)
    }
}
