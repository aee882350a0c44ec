package room.dialog;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import app.util.click.ViewClickKt;

/**
 * Close-icon handler that dismisses the tone dialog.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final View $this_apply;
    public final ToneTuningDialog this$0;

    public DismissClickListener(ImageView imageView, ToneTuningDialog toneTuningDialog) {
        this.$this_apply = imageView;
        this.this$0 = toneTuningDialog;
    }

    @Override
    public final void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        View view = this.$this_apply;
        // Ignore repeated clicks within 800 ms
        if (currentTimeMillis - ViewClickKt.getClickTime(view) > ((long) 800) || (view instanceof Checkable)) {
            // The time is saved only for accepted clicks, so the 800 ms window runs from the last
            // handled click; Checkable views are never throttled.
            ViewClickKt.setClickTime(currentTimeMillis, view);
            this.this$0.dismiss();
        }
    }
}
