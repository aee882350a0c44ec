/*
 * Debounced click handler on a TextView that finishes the SearchActivity it was given.
 */
package app.home.callback;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import app.util.click.ViewClickKt;
import com.daldevel.home.activity.SearchActivity;

public final class SearchBackClick implements View.OnClickListener {

    public final View holder;
    public final SearchActivity activity;

    public SearchBackClick(TextView holder, SearchActivity activity) {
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

            // The timestamp on the TextView is stamped first, so a second tap within 800 ms cannot
            // call finish again while the activity closes.
            this.activity.finish();
        }
    }
}
