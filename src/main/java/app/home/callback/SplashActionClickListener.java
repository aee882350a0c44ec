/*
 * Throttled click listener on a text view that, on an accepted click, asks SplashActivity to
 * navigate to its next page.
 */
package app.home.callback;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import app.util.click.ViewClickKt;
import com.daldevel.home.activity.SplashActivity;

public final class SplashActionClickListener implements View.OnClickListener {
    public final View view;
    public final SplashActivity activity;

    public SplashActionClickListener(TextView view, SplashActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        View target = this.view;
        // Ignores repeated clicks within 800 ms; checkable views always pass
        if (currentTimeMillis - ViewClickKt.getClickTime(target) > 800L || target instanceof Checkable) {
            // The time is stored only for accepted clicks: after one accepted at 1000 ms, a click
            // at 1500 ms is dropped without moving the window, while one at 1900 ms passes.
            ViewClickKt.setClickTime(currentTimeMillis, target);
            activity.navigateToNextPage();
        }
    }
}
