/*
 * Decodes a bitmap from a source that a subclass reads. It measures the bounds first, then decodes
 * again at a power-of-two sample size close to the requested size.
 */
package app.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public abstract class BitmapDecoder<T> {

    public abstract Bitmap decodeSource(T source, BitmapFactory.Options options);
    final public Bitmap decodeSampled(int reqWidth, int reqHeight, Object source) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A zero or negative requested size skips the measuring pass, so the source is decoded
        // once at full size.
        options.inJustDecodeBounds = reqWidth > 0 && reqHeight > 0;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmap = decodeSource((T) source, options);
        if (!options.inJustDecodeBounds) {
            return (Bitmap) bitmap;
        }
        int height = options.outHeight;
        int width = options.outWidth;
        int sampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            // Example: 4000x3000 requested at 1000x750 halves to 2000x1500. The sample size
            // doubles to 2, then to 4, then stops, which gives a 1000x750 bitmap.
            while (halfHeight / sampleSize >= reqHeight && halfWidth / sampleSize >= reqWidth) {
                sampleSize *= 2;
            }
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        return decodeSource((T) source, options);
    }

}
