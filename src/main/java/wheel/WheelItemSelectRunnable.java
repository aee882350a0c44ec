/*
 * Runnable that passes the wheel view's current item to its onItemSelectedListener, reading the
 * item when it runs rather than when it was created.
 */
package wheel;

import com.contrarywind.view.WheelView;

public final class WheelItemSelectRunnable implements Runnable {
    public final WheelView wheelView;

    public WheelItemSelectRunnable(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void run() {
        this.wheelView.onItemSelectedListener.onItemSelected(this.wheelView.getCurrentItem());
    }
}
