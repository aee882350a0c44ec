/*
 * Builds a full-width dialog in its constructor, with a title, a text field, and cancel and
 * confirm actions. Cancel dismisses the dialog and confirm goes to the exchange code listener.
 */
package app.dialog.click;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.widget.EditText;
import android.widget.TextView;

import com.daldevel.me.R;

public final class EditCodeDialog extends Dialog {
    public final EditText editText;
    public DialogCallback listener;

    public interface DialogCallback {

    }

    public EditCodeDialog(ContextWrapper context) {
        super(context, R.style.custom_dialog2);
        setContentView(R.layout.dialog_edit_code);
        TextView tvCancel = (TextView) findViewById(R.id.tv_cancel);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        TextView tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        EditText et_content = (EditText) findViewById(R.id.et_content);
        // Kept in a field so code outside the constructor can read the entered text.
        this.editText = et_content;
        tvTitle.setText("请输入兑换码");
        et_content.setHint("输入兑换码");
        tvCancel.setOnClickListener(new CancelClickListener(this));
        tvConfirm.setOnClickListener(new ExchangeCodeClickListener(this));
        // The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the window
        // width and is as tall as its content.
        getWindow().setLayout(-1, -2);
    }
}
