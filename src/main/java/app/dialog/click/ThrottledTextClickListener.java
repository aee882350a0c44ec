/*
 * Opens an option picker over the bank card dialog when the bank text is clicked, using the same
 * 800 ms repeat-click filter as the dismiss button. The chosen index is passed to a tagged
 * callback bound to the dialog.
 */
package app.dialog.click;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import app.callback.TaggedCallback;
import app.util.click.ViewClickKt;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;

public final class ThrottledTextClickListener implements View.OnClickListener {
    public final View view;
    public final BindBankCardDialog dialog;

    public ThrottledTextClickListener(TextView bankTxt, BindBankCardDialog bindBankCardDialog) {
        super();
        this.view = bankTxt;
        this.dialog = bindBankCardDialog;
    }

    @Override
    public final void onClick(View view) {
        long now = System.currentTimeMillis();
        View v = this.view;
        // Ignore repeated clicks within 800 ms unless the view is checkable
        if (now - ViewClickKt.getClickTime(v) > 800L || v instanceof Checkable) {
            ViewClickKt.setClickTime(now, v);
            showPicker();
        }
    }

    private void showPicker() {
        Context context = this.dialog.getContext();
        // A new callback and a new picker are built for each accepted click, so no picker state
        // carries over between openings.
        TaggedCallback callback = new TaggedCallback(22, this.dialog);
        PickerOptions options = new PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS);
        options.context = context;
        // Only the first column's index is forwarded; the other two indexes and the view are
        // ignored.
        options.optionsSelectListener = (options1, options2, options3, v) -> callback.onItemSelected(options1);
        options.label1 = null;
        options.label2 = null;
        options.label3 = null;
        options.option1 = 0;
        // The picker opens on the first item, and the first column wraps around when scrolled past
        // either end.
        options.cyclic1 = true;
        OptionsPickerView picker = new OptionsPickerView<>(options);
        picker.setPicker(this.dialog.getBankItems());
        picker.show();
    }
}
