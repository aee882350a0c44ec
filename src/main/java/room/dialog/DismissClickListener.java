package room.dialog;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import app.util.click.ViewClickKt;

/**
 * Closes the invite dialog on tap, using the same 800 ms per-view debounce.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final InviteMicroDialog dialog;
    public final View view;

    public DismissClickListener(View view, InviteMicroDialog inviteMicroDialog) {
        this.view = view;
        this.dialog = inviteMicroDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        long clickTime = ViewClickKt.getClickTime(this.view);
        View view2 = this.view;
        if (jCurrentTimeMillis - clickTime <= 800 && !(view2 instanceof Checkable)) {
            return;
        }
        ViewClickKt.setClickTime(jCurrentTimeMillis, view2);
        // The constructor accepts any View, but the view must be a TextView or this cast throws
        // ClassCastException.
        TextView textView = (TextView) view2;
        this.dialog.dismiss();
    }
}
