/*
 * Closes the group PK result dialog when the given image is tapped. Repeat taps within 800 ms are
 * ignored unless the image is Checkable.
 */
package room.dialog;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import app.util.click.ViewClickKt;

public final class DismissImageClickListener implements View.OnClickListener {
    public final GroupPkResultDialog dialog;
    public final View view;

    public DismissImageClickListener(ImageView imageView, GroupPkResultDialog groupPkResultDialog) {
        this.view = imageView;
        this.dialog = groupPkResultDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        long clickTime = ViewClickKt.getClickTime(this.view);
        View view2 = this.view;
        // The gap is measured against the last accepted tap. A tap 500 ms after it is dropped, and
        // one 801 ms after it goes through.
        if (currentTimeMillis - clickTime <= 800 && !(view2 instanceof Checkable)) {
            return;
        }
        ViewClickKt.setClickTime(currentTimeMillis, view2);
        // Only accepted taps reach dismiss. They first record their timestamp on the view.
        this.dialog.dismiss();
    }
}
