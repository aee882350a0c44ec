/*
 * Dismisses the bank card dialog on click and drops repeat clicks that come too soon after the
 * last accepted one.
 */
package app.dialog.click;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import app.util.click.ViewClickKt;

public final class DismissClickListener implements View.OnClickListener {
    public final View view;
    public final BindBankCardDialog dialog;

    public DismissClickListener(ImageView dismiss, BindBankCardDialog bindBankCardDialog) {
        super();
        this.view = dismiss;
        this.dialog = bindBankCardDialog;
    }

    @Override
    public final void onClick(View view) {
        long now = System.currentTimeMillis();
        View v = this.view;
        // Ignore repeated clicks within 800 ms unless the view is checkable
        if (now - ViewClickKt.getClickTime(v) > 800L || v instanceof Checkable) {
            // Example: if the last accepted click was at 1000 ms, a click at 1500 is dropped (500
            // is not above 800). A click at 1900 passes (900) and records 1900.
            ViewClickKt.setClickTime(now, v);
            this.dialog.dismiss();
        }
    }
}
