/*
 * Forwards pinch gestures from ScaleGestureDetector to the owning TouchTracker's listener as one
 * scale-and-translate call. The translation is how far the gesture focus moved since the previous
 * scale event. onScaleBegin seeds the last focus point, so the first onScale reports movement from
 * where the pinch began.
 */
package gesture;

import android.view.ScaleGestureDetector;

public final class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    public float lastFocusX;
    public float lastFocusY;
    public final TouchTracker owner;

    public ScaleListener(TouchTracker touchTracker) {
        owner = touchTracker;
        lastFocusY = 0.0f;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        float scaleFactor = scaleGestureDetector.getScaleFactor();
        // A NaN or infinite factor is refused with false. A negative factor is skipped but still
        // returns true, and the last focus point is left unchanged.
        if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
            return false;
        }
        if (scaleFactor >= 0.0f) {
            // For example, a focus moving from (100, 200) to (110, 195) is reported with a pan of
            // 10 and -5.
            this.owner.listener.onScaleAndTranslate(scaleFactor, scaleGestureDetector.getFocusX(),
                    scaleGestureDetector.getFocusY(), scaleGestureDetector.getFocusX() - this.lastFocusX,
                    scaleGestureDetector.getFocusY() - this.lastFocusY);
            this.lastFocusX = scaleGestureDetector.getFocusX();
            this.lastFocusY = scaleGestureDetector.getFocusY();
            return true;
        }
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        this.lastFocusX = detector.getFocusX();
        this.lastFocusY = detector.getFocusY();
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
    }
}
