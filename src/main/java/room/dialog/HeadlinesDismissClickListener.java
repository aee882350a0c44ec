/*
 * Dismisses the HeadlinesDialog when its DrawableTextView is clicked. Clicks that come within 800
 * ms of the last accepted click on that view are ignored unless the view is Checkable.
 */
package room.dialog;

import android.view.View;
import android.widget.Checkable;

import app.util.click.ViewClickKt;
import com.daldevel.yangyang.widget.DrawableTextView;

public final class HeadlinesDismissClickListener implements View.OnClickListener {
    public final View $this_apply;
    public final HeadlinesDialog this$0;

    public HeadlinesDismissClickListener(DrawableTextView drawableTextView, HeadlinesDialog headlinesDialog) {
        this.$this_apply = drawableTextView;
        this.this$0 = headlinesDialog;
    }

    @Override
    public final void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        View view = this.$this_apply;
        if (currentTimeMillis - ViewClickKt.getClickTime(view) > ((long) 800) || (view instanceof Checkable)) {
            // The accepted time is stored before dismissing, so a quick second tap is dropped.
            ViewClickKt.setClickTime(currentTimeMillis, view);

            this.this$0.dismiss();
        }
    }
}
