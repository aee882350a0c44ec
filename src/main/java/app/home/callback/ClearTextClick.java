/*
 * Debounced click handler that empties the input field of the ClearTextViewHolder it was built
 * with.
 */
package app.home.callback;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import app.util.click.ViewClickKt;
import ui.binding.ClearTextViewHolder;

public final class ClearTextClick implements View.OnClickListener {

    public final View holder;
    public final ClearTextViewHolder view;

    public ClearTextClick(ImageView holder, ClearTextViewHolder view) {
        this.holder = holder;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        long now = System.currentTimeMillis();
        // The debounce is keyed on the stored ImageView holder, not on the clicked view v, so the
        // timestamp lives on the view passed in at construction.
        View target = this.holder;
        // Ignore repeated clicks within 800 ms unless the view is checkable
        if (now - ViewClickKt.getClickTime(target) > 800
                || target instanceof Checkable) {
            ViewClickKt.setClickTime(now, target);

            this.view.input.setText("");
        }
    }
}
