/*
 * Handles the confirm click of the note dialog: reads the text typed into the binding's content
 * field, hands it to the dialog's confirmCallback, then dismisses the dialog. The same 800 ms
 * repeat-click guard as the cancel handler applies.
 */
package room.dialog;

import android.view.View;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import app.util.click.ViewClickKt;
import ui.binding.EditItemBinding;

public final class EditNoteConfirmListener implements View.OnClickListener {
    public final View $this_apply;
    public final EditNoteDialog this$0;
    public final EditItemBinding $binding;

    public EditNoteConfirmListener(TextView textView, EditNoteDialog editNoteDialog, EditItemBinding editItemBinding) {
        this.$this_apply = textView;
        this.this$0 = editNoteDialog;
        this.$binding = editItemBinding;
    }

    @Override
    public final void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        View view = this.$this_apply;
        if (currentTimeMillis - ViewClickKt.getClickTime(view) > ((long) 800) || (view instanceof Checkable)) {
            ViewClickKt.setClickTime(currentTimeMillis, view);
            // The callback runs before dismiss, so it gets the text while the dialog is still
            // showing; the text can be empty if nothing was typed.
            this.this$0.confirmCallback.invoke(((EditText) this.$binding.etContent).getText().toString());
            this.this$0.dismiss();
        }
    }
}
