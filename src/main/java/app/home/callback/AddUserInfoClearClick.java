/*
 * Debounced click handler that reads the phone field's text from the activity's binding and passes
 * it to the activity's submitUserInfo.
 */
package app.home.callback;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import app.util.click.ViewClickKt;
import com.daldevel.home.activity.AddUserInfoActivity;
import ui.binding.AddUserInfoViewHolder;

public final class AddUserInfoClearClick implements View.OnClickListener {

    public final View holder;
    public final AddUserInfoActivity activity;

    public AddUserInfoClearClick(TextView holder, AddUserInfoActivity activity) {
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
            // Stamped only on accepted clicks, so dropped taps do not extend the window: after an
            // accepted click at 1000 ms, taps at 1500 and 1800 are dropped and a tap at 1801 runs.
            ViewClickKt.setClickTime(now, target);

            AddUserInfoActivity a = this.activity;
            // Casts the binding to AddUserInfoViewHolder, so any other binding type throws
            // ClassCastException here.
            String string = ((AddUserInfoViewHolder) a.getBinding()).etPhone.getText().toString();
            a.submitUserInfo(string);
        }
    }
}
