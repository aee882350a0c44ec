/*
 * Throttles clicks by the last accepted click time that ViewClickKt stores on the held image view,
 * then closes the held dialog.
 */
package pk.peldetra;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import app.util.click.ViewClickKt;

/**
 * Dismisses the dialog on click; repeated clicks within 800 ms are ignored unless the view is checkable.
 */
public final class DismissClickListener implements View.OnClickListener {
        public final PkDialogFragment dialog;
        public final View view;

        public DismissClickListener(ImageView imageView, PkDialogFragment pkDialogFragment) {
            this.view = imageView;
            this.dialog = pkDialogFragment;
        }

        @Override
        public void onClick(View view) {
            boolean accepted;
            long currentTimeMillis = System.currentTimeMillis();
            // The time check uses the stored view, not the clicked one. With a recorded time of
            // 10000, a click at 10500 (difference 500) is dropped and one at 10801 (difference
            // 801) passes; a difference of exactly 800 is dropped.
            if (currentTimeMillis - ViewClickKt.getClickTime(this.view) > 800 || (this.view instanceof Checkable)) {
                accepted = true;
            } else {
                accepted = false;
            }
            if (accepted) {
                // Records the time before dismissing, so the next click is measured from this one.
                ViewClickKt.setClickTime(currentTimeMillis, this.view);
                this.dialog.dismiss();
            }
        }
    }
