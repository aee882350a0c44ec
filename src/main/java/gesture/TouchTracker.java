/*
 * Tracks single-pointer drags and flings for a GestureView and owns a ScaleGestureDetector wired
 * to a ScaleListener that calls the same listener. onTouchEvent dispatches on the masked action. A
 * down starts a VelocityTracker and records the start point. Moves past the touch slop pan the
 * view's matrix and decide whether the parent may intercept. An up after a drag can start a
 * FlingRunnable bounded by the display rect, and a pointer-up hands tracking to another pointer.
 * After every event, the active pointer index is recomputed from the active pointer id.
 */
package gesture;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public final class TouchTracker {
    /**
     * Id of the tracked pointer, set on down and after a pointer-up; -1 after up or cancel.
     */
    public int activePointerId;
    /**
     * Index of activePointerId within the most recent event, refreshed at the end of each
     * onTouchEvent call. It can be -1 if that id is absent.
     */
    public int activePointerIndex;
    /**
     * Becomes true once a move reaches touchSlop from the last recorded point. It is reset on each
     * down and stays true until the next down.
     */
    public boolean isDragging;
    /**
     * lastX and lastY hold the reference point for the next move's delta. They advance only while
     * dragging, or when tracking switches pointers.
     */
    public float lastX;
    public float lastY;
    public final GestureListener listener;
    /**
     * Velocity threshold for a fling, compared against speeds computed per 1000 ms. Like
     * touchSlop, it comes from ViewConfiguration scaled for the device density.
     */
    public final float minFlingVelocity;
    public final ScaleGestureDetector scaleDetector;
    public final float touchSlop;
    /**
     * Exists only from down until up or cancel, when it is recycled and cleared.
     */
    public VelocityTracker velocityTracker;

    public TouchTracker(Context context, GestureView.Listener listener) {
        activePointerId = -1;
        activePointerIndex = 0;
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
        touchSlop = viewConfiguration.getScaledTouchSlop();
        this.listener = listener;
        ScaleListener scaleListener = new ScaleListener(this);
        scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }

    public final void onTouchEvent(MotionEvent motionEvent) {
        // The low 8 bits give the action: 0 down, 1 up, 2 move, 3 cancel, 6 pointer up; any other
        // value only refreshes the pointer index.
        switch (motionEvent.getAction() & 255) {
            case 0:
                activePointerId = motionEvent.getPointerId(0);
                VelocityTracker obtainedTracker = VelocityTracker.obtain();
                velocityTracker = obtainedTracker;
                if (obtainedTracker != null) {
                    obtainedTracker.addMovement(motionEvent);
                }
                float downX;
                try {
                    // When the stored index is not valid for this event, getX throws, and the
                    // first pointer's coordinates are used instead. The same fallback is used for
                    // every getX and getY read below.
                    downX = motionEvent.getX(activePointerIndex);
                } catch (Exception e) {
                    downX = motionEvent.getX();
                }
                lastX = downX;
                float downY;
                try {
                    downY = motionEvent.getY(activePointerIndex);
                } catch (Exception e) {
                    downY = motionEvent.getY();
                }
                lastY = downY;
                isDragging = false;
                break;
            case 1:
                activePointerId = -1;
                // Only an up that ends a drag can fling; a tap just releases the tracker below.
                if (isDragging) {
                    VelocityTracker flingTracker = velocityTracker;
                    if (flingTracker != null) {
                        float upX;
                        try {
                            upX = motionEvent.getX(activePointerIndex);
                        } catch (Exception e) {
                            upX = motionEvent.getX();
                        }
                        lastX = upX;
                        float upY;
                        try {
                            upY = motionEvent.getY(activePointerIndex);
                        } catch (Exception e) {
                            upY = motionEvent.getY();
                        }
                        lastY = upY;
                        flingTracker.addMovement(motionEvent);
                        // Units of 1000 make the velocities pixels per second. For example,
                        // velocities (-900, 300) against a threshold of 150 start a fling because
                        // 900 ≥ 150.
                        flingTracker.computeCurrentVelocity(1000);
                        float xVelocity = flingTracker.getXVelocity();
                        float yVelocity = flingTracker.getYVelocity();
                        if (Math.max(Math.abs(xVelocity), Math.abs(yVelocity)) >= minFlingVelocity) {
                            // Start a fling bounded by the displayed content
                            GestureView gestureView = ((GestureView.Listener) listener).this$0;
                            GestureView.FlingRunnable flingRunnable = gestureView.new FlingRunnable(gestureView.targetView.getContext());
                            gestureView.flingRunnable = flingRunnable;
                            View targetView = gestureView.targetView;
                            // Width and height exclude padding, so the bounds below measure only
                            // the content area.
                            int viewWidth = targetView.getWidth() - targetView.getPaddingLeft() - targetView.getPaddingRight();
                            int viewHeight = targetView.getHeight() - targetView.getPaddingTop() - targetView.getPaddingBottom();
                            // The scroller's position is the scroll offset, the negated
                            // display-rect origin, which moves opposite to the finger, so both
                            // velocities are negated.
                            int velocityX = (int) -xVelocity;
                            int velocityY = (int) -yVelocity;
                            RectF displayRect = gestureView.getDisplayRect();
                            if (displayRect != null) {
                                int startX = Math.round(-displayRect.left);
                                int minX;
                                int maxX;
                                // For example, a view 1000 wide, content 1500 wide and left at
                                // -200 gives startX 200 with a range of 0 to 500. If the content
                                // is no wider than the view, the range is pinned at startX, so no
                                // horizontal fling occurs.
                                if (viewWidth < displayRect.width()) {
                                    minX = 0;
                                    maxX = Math.round(displayRect.width() - viewWidth);
                                } else {
                                    minX = startX;
                                    maxX = startX;
                                }
                                int startY = Math.round(-displayRect.top);
                                int minY;
                                int maxY;
                                if (viewHeight < displayRect.height()) {
                                    minY = 0;
                                    maxY = Math.round(displayRect.height() - viewHeight);
                                } else {
                                    minY = startY;
                                    maxY = startY;
                                }
                                // The runnable's current position is seeded with the start offsets
                                // before the fling, so its first step measures from where the
                                // content sits.
                                flingRunnable.currentX = startX;
                                flingRunnable.currentY = startY;
                                // The scroller fling is set up unless the start equals the maximum
                                // on both axes.
                                if (startX != maxX || startY != maxY) {
                                    flingRunnable.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
                                }
                            }
                            targetView.post(gestureView.flingRunnable);
                        }
                    }
                }
                // Any up recycles the tracker, whether or not a fling started.
                VelocityTracker releasedTracker = velocityTracker;
                if (releasedTracker != null) {
                    releasedTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case 2:
                float x;
                try {
                    x = motionEvent.getX(activePointerIndex);
                } catch (Exception e) {
                    x = motionEvent.getX();
                }
                float y;
                try {
                    y = motionEvent.getY(activePointerIndex);
                } catch (Exception e) {
                    y = motionEvent.getY();
                }
                float dx = x - lastX;
                float dy = y - lastY;
                if (!isDragging) {
                    // For example, dx 3 and dy 4 give a distance of 5, which is below a slop of 8.
                    // Because lastX and lastY do not move until dragging starts, the deltas keep
                    // growing from the down point until the slop is crossed.
                    float distanceSquared = (dx * dx) + (dy * dy);
                    isDragging = Math.sqrt((double) distanceSquared) >= ((double) touchSlop);
                }
                if (isDragging) {
                    GestureView gestureView = ((GestureView.Listener) listener).this$0;
                    // While a pinch is in progress, panning is skipped but the last point still
                    // advances, so the next pan does not jump.
                    if (!gestureView.touchTracker.scaleDetector.isInProgress()) {
                        gestureView.transformMatrix.postTranslate(dx, dy);
                        gestureView.applyMatrix();
                        ViewParent parent = gestureView.targetView.getParent();
                        // When the view allows it and nothing blocks it, the parent may take the
                        // touch back at an edge; otherwise the parent is told not to intercept. A
                        // horizontal edge of 2 releases on any move, 0 releases on a move of at
                        // least +1 px in x, and 1 releases on a move of at least -1 px. The
                        // vertical edge only has the 0 and 1 cases.
                        if (gestureView.allowParentIntercept && !gestureView.touchTracker.scaleDetector.isInProgress() && !gestureView.blockParentIntercept) {
                            // Let the parent take over once the content is dragged against an edge
                            int horizontalEdge = gestureView.horizontalScrollEdge;
                            int verticalEdge = gestureView.verticalScrollEdge;
                            boolean atHorizontalEdge = horizontalEdge == 2 || (horizontalEdge == 0 && dx >= 1.0f) || (horizontalEdge == 1 && dx <= -1.0f);
                            boolean atVerticalEdge = (verticalEdge == 0 && dy >= 1.0f) || (verticalEdge == 1 && dy <= -1.0f);
                            if ((atHorizontalEdge || atVerticalEdge) && parent != null) {
                                parent.requestDisallowInterceptTouchEvent(false);
                            }
                        } else if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    lastX = x;
                    lastY = y;
                    VelocityTracker moveTracker = velocityTracker;
                    if (moveTracker != null) {
                        // Movements are added to the velocity tracker only once dragging, so the
                        // fling velocity comes from the drag itself.
                        moveTracker.addMovement(motionEvent);
                        break;
                    }
                }
                break;
            case 3:
                // Cancel clears the pointer and recycles the tracker like up, but never flings.
                activePointerId = -1;
                VelocityTracker cancelledTracker = velocityTracker;
                if (cancelledTracker != null) {
                    cancelledTracker.recycle();
                    velocityTracker = null;
                    break;
                }
                break;
            case 6:
                // For a pointer-up, bits 8 to 15 of the action hold the index of the pointer that
                // lifted.
                int actionIndex = (motionEvent.getAction() & 65280) >> 8;
                if (motionEvent.getPointerId(actionIndex) == activePointerId) {
                    // If the tracked pointer lifted, tracking moves to index 1 when index 0 lifted
                    // and to index 0 otherwise. The last point resets to that pointer, so the next
                    // move does not register the gap between fingers as a drag.
                    int newPointerIndex = actionIndex == 0 ? 1 : 0;
                    activePointerId = motionEvent.getPointerId(newPointerIndex);
                    lastX = motionEvent.getX(newPointerIndex);
                    lastY = motionEvent.getY(newPointerIndex);
                    break;
                }
                break;
        }
        // With no active pointer, the lookup uses id 0. findPointerIndex returns -1 for an id not
        // in the event, which the getX and getY fallbacks above absorb on the next event.
        this.activePointerIndex = motionEvent.findPointerIndex(this.activePointerId != -1 ? this.activePointerId : 0);
    }
}
