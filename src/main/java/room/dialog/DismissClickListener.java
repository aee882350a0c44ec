package room.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.Checkable;

import app.util.click.ViewClickKt;

/**
 * Closes its dialog (the invite notice, the tone panel) on tap, using the same 800 ms per-view
 * debounce.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final View view;

    public DismissClickListener(View view, Dialog dialog) {
        this.view = view;
        this.dialog = dialog;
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
        this.dialog.dismiss();
    }
}
