/*
 * Debounced click handler on an AppToolBar that finishes the LoginActivity it was given.
 */
package app.home.callback;

import android.view.View;
import android.widget.Checkable;

import app.util.click.ViewClickKt;
import com.daldevel.home.activity.LoginActivity;
import com.daldevel.yangyang.widget.AppToolBar;

public final class LoginBackClick implements View.OnClickListener {

    public final View holder;
    public final LoginActivity activity;

    public LoginBackClick(AppToolBar holder, LoginActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        long now = System.currentTimeMillis();
        View target = this.holder;
        // Ignore repeated clicks within 800 ms unless the view is checkable
        if (now - ViewClickKt.getClickTime(target) > 800
                || target instanceof Checkable) {
            ViewClickKt.setClickTime(now, target);

            // Because the toolbar's timestamp is stamped first, a second tap within 800 ms cannot
            // call finish again while the activity is still closing.
            this.activity.finish();
        }
    }
}
