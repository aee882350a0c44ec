/*
 * Decodes a bitmap from a file path through BitmapFactory, passing the caller's options along.
 */
package app.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory

object FilePathBitmapDecoder : BitmapDecoder<String>() {
    override fun decodeSource(data: String, options: BitmapFactory.Options?): Bitmap? {
        return BitmapFactory.decodeFile(data, options)
    }
}
