/*
 * Provides a shared anti-aliased fill paint for spinner drawables and routes alpha, color filter
 * and color changes to it; subclasses draw with this paint.
 */
package app.widget.loading;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class BaseSpinnerDrawable extends Drawable {

    public final Paint paint;

    public BaseSpinnerDrawable() {
        super();
        this.paint = new Paint();
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
        // Fixed default color, which can be replaced through setPaintColor.
        this.paint.setColor(-5592406);
    }

    /**
     * Reported as translucent whatever the paint's alpha, so the drawable never claims to be
     * opaque.
     */
    @Override public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override public final void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override public final void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    public final void setPaintColor(int color) {
        paint.setColor(color);
    }
}
