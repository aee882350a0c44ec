/*
 * Runs after OverScrollRunnable's second pass, using the offset that pass computed. It either
 * starts an animator from D0, or resets through D0 and Q0 without animating. In both cases the
 * cleanup in OverScrollAnimEndListener runs, either attached to the animator or called at once
 * with null.
 */
package app.refresh;

import android.animation.Animator;
import android.animation.ValueAnimator;

import f9.b_2;
import j9.a_2;

public final class OverScrollAnimRunnable implements Runnable {
    public final int endOffset;
    public final OverScrollRunnable overScroll;
    public OverScrollAnimRunnable(OverScrollRunnable overScroll, int endOffset) {
        this.overScroll = overScroll;
        this.endOffset = endOffset;
    }
    @Override
    public void run() {
        a_2 listener = null;
        // When N is set and endOffset is negative, the listener from A0.e(b) gets one update from
        // a 0-to-0 animator. A non-null listener also forces the reset branch below.
        if (overScroll.refreshLayout.N && endOffset < 0) {
            listener = overScroll.refreshLayout.A0.e(overScroll.refreshLayout.b);
            if (listener != null) {
                listener.onAnimationUpdate(ValueAnimator.ofInt(0, 0));
            }
        }
        Animator animator = null;
        OverScrollAnimEndListener endListener = new OverScrollAnimEndListener(OverScrollAnimRunnable.this);
        if (overScroll.refreshLayout.b > 0) {
            animator = overScroll.refreshLayout.D0.a(0);
        } else if (overScroll.refreshLayout.b == 0 || listener != null) {
            if (overScroll.refreshLayout.Q0 != null) {
                // Duration is set to 0 before cancel, so an end listener that checks for zero
                // duration, like OverScrollAnimEndListener, skips its work when cancel ends the
                // animator.
                overScroll.refreshLayout.Q0.setDuration(0L);
                overScroll.refreshLayout.Q0.cancel();
                overScroll.refreshLayout.Q0 = null;
            }
            overScroll.refreshLayout.D0.b(0, false);
            overScroll.refreshLayout.D0.d(b_2.h);
        } else if (!overScroll.checkBottom || !overScroll.refreshLayout.H) {
            animator = overScroll.refreshLayout.D0.a(0);
        } else {
            // For example, with b = -150 and p0 = 100, end is -100 and -150 < -100, so it animates
            // to -100. With b = -60 it calls w(b_2.h) instead, and no animator is made.
            int startValue = overScroll.refreshLayout.b;
            int end = -overScroll.refreshLayout.p0;
            if (startValue < end) {
                animator = overScroll.refreshLayout.D0.a(end);
            } else {
                overScroll.refreshLayout.w(b_2.h);
            }
        }
        if (animator != null) {
            animator.addListener(endListener);
        } else {
            endListener.onAnimationEnd(null);
        }
    }
}
