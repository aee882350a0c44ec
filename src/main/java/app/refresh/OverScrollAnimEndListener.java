/*
 * End listener for the animator started by OverScrollAnimRunnable, which also calls it directly
 * with null when no animator was started. It clears J0, calls y(true) when checkBottom is set, and
 * moves the layout from state b_2.w to b_2.h.
 */
package app.refresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import f9.b_2;

public final class OverScrollAnimEndListener extends AnimatorListenerAdapter {
    public final OverScrollAnimRunnable runnable;
    public OverScrollAnimEndListener(OverScrollAnimRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // 时长为 0 的动画是被取消的，不做处理
        if (animation == null || animation.getDuration() != 0) {
            runnable.overScroll.refreshLayout.J0 = false;
            if (runnable.overScroll.checkBottom) {
                runnable.overScroll.refreshLayout.y(true);
            }
            if (runnable.overScroll.refreshLayout.E0 == b_2.w) {
                runnable.overScroll.refreshLayout.w(b_2.h);
            }
        }
    }
}
