/*
 * Throttled click listener on a text view that, on an accepted click, finishes SplashActivity.
 */
package app.home.callback;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import app.util.click.ViewClickKt;
import com.daldevel.home.activity.SplashActivity;

public final class SplashFinishClickListener implements View.OnClickListener {
    public final View view;
    public final SplashActivity activity;

    public SplashFinishClickListener(TextView view, SplashActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Throttling reads and writes the click time of the view given at construction, not the
        // view passed into onClick.
        View target = this.view;
        // Ignores repeated clicks within 800 ms; checkable views always pass
        if (currentTimeMillis - ViewClickKt.getClickTime(target) > 800L || target instanceof Checkable) {
            // Recording the time only here means dropped clicks never extend the 800 ms window.
            ViewClickKt.setClickTime(currentTimeMillis, target);
            activity.finish();
        }
    }
}
