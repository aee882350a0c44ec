/*
 * Two-pass runnable like OverScrollRunnable, but it works on y0 and states b_2.s and b_2.v and
 * drives the settle animation itself through g. finishing has three states: TRUE calls y(true) at
 * the end of the first pass, FALSE calls y(false) only when the pass reposts, and null calls
 * neither.
 */
package app.refresh;

import android.animation.ValueAnimator;
import android.view.MotionEvent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import f9.b_2;
import j9.a_2;

/**
 * 第一次运行时更新状态并延迟再次执行，再次运行时结束并回弹
 */
public final class RefreshSettleRunnable implements Runnable {
    public final Boolean finishing;
    public final boolean fromUser;
    public final int delay;
    public final SmartRefreshLayout refreshLayout;
    /**
     * Starts at 0 and is raised to 1 before the repost, so the next run takes the second pass,
     * where y0 and A0 are known to be non-null.
     */
    public int attempts;

    public RefreshSettleRunnable(SmartRefreshLayout refreshLayout, int delay,Boolean finishing, boolean fromUser) {
        this.refreshLayout = refreshLayout;
        this.delay = delay;
        this.finishing = finishing;
        this.fromUser = fromUser;
        this.attempts = 0;
    }

    @Override
    public void run() {
        if (attempts == 0) {
            if (refreshLayout.E0 == b_2.h && refreshLayout.F0 == b_2.s) {
                refreshLayout.F0 = b_2.h;
            } else if (refreshLayout.Q0 != null && refreshLayout.E0.a && (refreshLayout.E0.d || refreshLayout.E0 == b_2.q)) {
                refreshLayout.Q0.setDuration(0L);
                refreshLayout.Q0.cancel();
                refreshLayout.Q0 = null;
                // If D0.a(0) gives no animator the state goes to b_2.h; otherwise it goes to
                // b_2.k.
                if (refreshLayout.D0.a(0) == null) {
                    refreshLayout.w(b_2.h);
                } else {
                    refreshLayout.w(b_2.k);
                }
            } else {
                // Unlike OverScrollRunnable, this branch does not return, so finishing == TRUE
                // still reaches y(true) on this pass.
                if (refreshLayout.E0 == b_2.s && refreshLayout.y0 != null && refreshLayout.A0 != null) {
                    attempts++;
                    refreshLayout.C0.postDelayed(this, delay);
                    refreshLayout.w(b_2.v);
                    // This compares identity against the Boolean constants, so null matches
                    // neither.
                    if (finishing == Boolean.FALSE) {
                        refreshLayout.y(false);
                    }
                }
            }
            if (finishing == Boolean.TRUE) {
                refreshLayout.y(true);
            }
        }
        else { // 1
            int delayed = refreshLayout.y0.h(refreshLayout, fromUser);
            // Integer.MAX_VALUE from y0.h stops the second pass here. Any smaller value is passed
            // as g's second argument.
            if (delayed < Integer.MAX_VALUE) {
                if (refreshLayout.n || refreshLayout.j0) {
                    long time = System.currentTimeMillis();
                    if (refreshLayout.n) {
                        refreshLayout.i = (float) refreshLayout.k;
                        refreshLayout.d = 0;
                        refreshLayout.n = false;
                        // For example, with k = 500, b = 200 and a = 8, DOWN goes at y = 684 and
                        // MOVE at y = 700, through the static a and b handlers. Here d is set to
                        // 0, whereas OverScrollRunnable keeps a remainder in it.
                        SmartRefreshLayout.a(refreshLayout, MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, refreshLayout.j, (float) (refreshLayout.k + refreshLayout.b - refreshLayout.a * 2), 0));
                        SmartRefreshLayout.b(refreshLayout, MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, refreshLayout.j, (float) ((refreshLayout.k + refreshLayout.b)), 0));
                    }
                    if (refreshLayout.j0) {
                        refreshLayout.i0 = 0;
                        // A j0 that is still set is closed with an UP at y = k, and then j0 and d
                        // are cleared.
                        SmartRefreshLayout.c(refreshLayout, MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, refreshLayout.j, (float) (refreshLayout.k), 0));
                        refreshLayout.j0 = false;
                        refreshLayout.d = 0;
                    }
                }
                // A positive b animates to 0, using A0.e(b) as the update listener when O is set.
                // A negative b animates to 0 without a listener. A b of zero resets through D0 and
                // sets state b_2.h without an animator.
                if (refreshLayout.b > 0) {
                    ValueAnimator animator = refreshLayout.g(0, delayed, refreshLayout.z, refreshLayout.f);
                    a_2 updateListener = refreshLayout.O ? refreshLayout.A0.e(refreshLayout.b) : null;
                    if (animator != null && updateListener != null) {
                        animator.addUpdateListener(updateListener);
                    }
                } else if (refreshLayout.b < 0) {
                    refreshLayout.g(0, delayed, refreshLayout.z, refreshLayout.f);
                } else {
                    refreshLayout.D0.b(0, false);
                    refreshLayout.D0.d(b_2.h);
                }
            }
        }
    }
}
