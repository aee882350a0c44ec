package eltafen;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import app.util.click.ViewClickKt;

/**
 * Throttle-only listener; an accepted click just moves the view's 800 ms window forward.
 */
public final class TextViewClickListener5 implements View.OnClickListener {
    public final View $this_setThrottleFirstOnClickListener;

    public TextViewClickListener5(TextView view) {
        this.$this_setThrottleFirstOnClickListener = view;
    }

    /**
     * Checks the constructor's view, not it. Ignored clicks keep the old time, so the window runs
     * from the last accepted one.
     */
    @Override
    public final void onClick(View it) {
        long currentTimeMillis = System.currentTimeMillis();
        View this_$iv = this.$this_setThrottleFirstOnClickListener;
        // ignore repeated clicks within 800 ms, except on checkable views
        if (currentTimeMillis - ViewClickKt.getClickTime(this_$iv) > 800 || (this_$iv instanceof Checkable)) {
            // only the click time is recorded; the click has no further action
            ViewClickKt.setClickTime(currentTimeMillis, this_$iv);
        }
    }
}
