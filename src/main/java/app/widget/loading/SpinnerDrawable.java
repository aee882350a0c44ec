/*
 * Draws a twelve-spoke loading spinner whose spokes fade from faint to full around the ring. The
 * whole ring turns in 30 degree steps driven by an endlessly restarting animator. Each animator
 * update stores the snapped angle and requests a redraw. The draw method then applies that angle
 * and stamps one cached spoke path twelve times.
 */
package app.widget.loading;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

public final class SpinnerDrawable extends BaseSpinnerDrawable implements ValueAnimator.AnimatorUpdateListener, Animatable {

    public final Path path;
    public final ValueAnimator animator;
    public int lastWidth = 0;
    public int lastHeight = 0;
    public int rotationAngle = 0;

    public SpinnerDrawable() {
        super();
        this.path = new Path();
        // Runs from 30 to 3600 over 10 s without easing, about 119 steps of 30 degrees, roughly
        // one every 84 ms, then restarts from 30.
        this.animator = ValueAnimator.ofInt(30, 3600);
        this.animator.setDuration(10000L);
        this.animator.setInterpolator(null);
        this.animator.setRepeatCount(-1);
        this.animator.setRepeatMode(1);
    }

    @Override public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // Example: a 44 px width gives r = 2, so the spoke spans x 32 to 44, centred vertically; r
        // never drops below 1 px.
        float r = Math.max(1.0f, ((float) width) / 22.0f);
        // Rebuild the single spoke shape only when the bounds change
        if (this.lastWidth != width || this.lastHeight != height) {
            this.path.reset();
            this.path.addCircle(((float) width) - r, ((float) height) / 2.0f, r, Path.Direction.CW);
            this.path.addRect(((float) width) - (5.0f * r), (((float) height) / 2.0f) - r, ((float) width) - r, (((float) height) / 2.0f) + r, Path.Direction.CW);
            this.path.addCircle(((float) width) - (5.0f * r), ((float) height) / 2.0f, r, Path.Direction.CW);
            this.lastWidth = width;
            this.lastHeight = height;
        }
        canvas.save();
        canvas.rotate((float) this.rotationAngle, ((float) width) / 2.0f, ((float) height) / 2.0f);
        for (int i = 0; i < 12; i++) {
            // Alpha rises by 17 per spoke, from 85 up to 255 at the eleventh spoke; the twelfth
            // spoke's 272 is capped at 255.
            this.paint.setAlpha(Math.min(255, (5 + i) * 17));
            canvas.rotate(30.0f, ((float) width) / 2.0f, ((float) height) / 2.0f);
            canvas.drawPath(this.path, this.paint);
        }
        canvas.restore();
    }

    @Override
    public final boolean isRunning() {
        return this.animator.isRunning();
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Snap the rotation to whole 30 degree steps
        this.rotationAngle = ((((int) valueAnimator.getAnimatedValue()) / 30) * 30) ;
        invalidateSelf();
    }

    @Override
    public final void start() {
        ValueAnimator valueAnimator = this.animator;
        if (!valueAnimator.isRunning()) {
            // The listener is added only on start, and stop removes all listeners, so repeated
            // start calls never register it twice.
            valueAnimator.addUpdateListener(this);
            valueAnimator.start();
        }
    }

    @Override
    public final void stop() {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator.isRunning()) {
            valueAnimator.removeAllListeners();
            valueAnimator.removeAllUpdateListeners();
            valueAnimator.cancel();
        }
    }

}
