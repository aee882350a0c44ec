/*
 * Closes the note-editing dialog when its cancel text is clicked, without passing any text to the
 * confirm callback.
 */
package room.dialog;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import app.util.click.ViewClickKt;

public final class EditNoteCancelListener implements View.OnClickListener {
    public final View $this_apply;
    public final EditNoteDialog this$0;

    public EditNoteCancelListener(TextView textView, EditNoteDialog editNoteDialog) {
        this.$this_apply = textView;
        this.this$0 = editNoteDialog;
    }

    @Override
    public final void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        View view = this.$this_apply;
        // A click counts only if more than 800 ms have passed since the time stored for this view,
        // e.g. 900 ms later passes but 500 ms does not; Checkable views are never throttled.
        if (currentTimeMillis - ViewClickKt.getClickTime(view) > ((long) 800) || (view instanceof Checkable)) {
            ViewClickKt.setClickTime(currentTimeMillis, view);

            this.this$0.dismiss();
        }
    }
}
