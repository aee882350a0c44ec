/*
 * Posted on C0, this runnable works in two passes keyed on attempts. The first pass resets F0, or
 * cancels Q0 and sets a new state, or, in state b_2.t with z0 and A0 present, reposts itself after
 * delay and sets state b_2.w. The second pass asks z0.h for a delay, sends synthetic MotionEvents
 * through the layout's static handlers when n or j0 is set, and posts OverScrollAnimRunnable.
 */
package app.refresh;

import android.view.MotionEvent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import f9.b_2;

/**
 * 第一次运行时更新状态并延迟再次执行，再次运行时结束并回弹
 */
public final class OverScrollRunnable implements Runnable {

    public final boolean checkBottom;
    public final int delay;
    public final SmartRefreshLayout refreshLayout;
    public final boolean fromUser;
    /**
     * Starts at 0 and is raised to 1 just before the repost, which sends the next run to the
     * second pass.
     */
    public int attempts;

    public OverScrollRunnable(SmartRefreshLayout refreshLayout, int delay, boolean checkBottom, boolean fromUser) {
        this.refreshLayout = refreshLayout;
        this.delay = delay;
        this.checkBottom = checkBottom;
        this.fromUser = fromUser;
        this.attempts = 0;
    }

    @Override
    public void run() {
        if (attempts == 0) {
            if (refreshLayout.E0 == b_2.h && refreshLayout.F0 == b_2.t) {
                refreshLayout.F0 = b_2.h;
            } else if (refreshLayout.Q0 != null && (refreshLayout.E0.d || refreshLayout.E0 == b_2.r) && refreshLayout.E0.b) {
                refreshLayout.Q0.setDuration(0L);
                refreshLayout.Q0.cancel();
                refreshLayout.Q0 = null;
                // If D0.a(0) gives no animator the state goes straight to b_2.h; otherwise it goes
                // to b_2.l.
                if (refreshLayout.D0.a(0) == null) {
                    refreshLayout.w(b_2.h);
                } else {
                    refreshLayout.w(b_2.l);
                }
            } else {
                if (refreshLayout.E0 == b_2.t && refreshLayout.z0 != null && refreshLayout.A0 != null) {
                    // Returning here skips y(true) on this pass. The second pass is reached only
                    // through this repost, so z0 and A0 are non-null there.
                    attempts++;
                    refreshLayout.C0.postDelayed(this, delay);
                    refreshLayout.w(b_2.w);
                    return;
                }
            }
            if (checkBottom) {
                refreshLayout.y(true);
            }
        } else { // 1
            int delayed = refreshLayout.z0.h(refreshLayout, fromUser);
            // If z0.h returns Integer.MAX_VALUE, nothing more is done.
            if (delayed < Integer.MAX_VALUE) {
                int offset = refreshLayout.b;
                int endOffset = refreshLayout.p0;
                // For example, with b = -150, p0 = 100 and all conditions true, decelerationOffset
                // is max(-150, -100) = -100 and offsetTop is -50. With b = -60 the result is -60
                // and offsetTop is 0.
                int decelerationOffset = checkBottom && refreshLayout.H && (offset < 0) && refreshLayout.A0.a() ? Math.max(offset, -endOffset) : 0;
                int offsetTop = offset - decelerationOffset;
                if (refreshLayout.n || refreshLayout.j0) {
                    final long time = System.currentTimeMillis();
                    if (refreshLayout.n) {
                        refreshLayout.i = refreshLayout.k;
                        // d keeps the part of b that is left out of offsetTop. The DOWN event is
                        // placed a*2 further along y than the MOVE event that follows it.
                        refreshLayout.d = refreshLayout.b - offsetTop;
                        refreshLayout.n = false;
                        int vc = refreshLayout.G ? offsetTop : 0;
                        SmartRefreshLayout.d(refreshLayout, MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, refreshLayout.j, refreshLayout.i + vc + refreshLayout.a * 2, 0));
                        SmartRefreshLayout.e(refreshLayout, MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, refreshLayout.j, (refreshLayout.k + vc), 0));
                    }
                    if (refreshLayout.j0) {
                        refreshLayout.i0 = 0;
                        SmartRefreshLayout.f(refreshLayout, MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, refreshLayout.j, refreshLayout.k, 0));
                        refreshLayout.j0 = false;
                        refreshLayout.d = 0;
                    }
                }
                OverScrollAnimRunnable r = new OverScrollAnimRunnable(OverScrollRunnable.this, offsetTop);
                // There is no delay when b is not negative; otherwise the follow-up waits for the
                // value z0.h returned.
                refreshLayout.C0.postDelayed(r, refreshLayout.b >= 0 ? 0 : delayed);
            }
        }
    }
}
