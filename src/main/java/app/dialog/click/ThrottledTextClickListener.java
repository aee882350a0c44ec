package app.dialog.click;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import app.callback.TaggedCallback;
import app.util.click.ViewClickKt;
import c2.a_2;
import f2.d_2;

/**
 * Opens the bank picker when the bank text is clicked. Taps are throttled by the same per-view 800
 * ms rule.
 */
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

    /**
     * A new picker is built on every accepted click and filled from the dialog's current
     * bankItems.
     */
    private void showPicker() {
        Context context = this.dialog.getContext();
        TaggedCallback callback = new TaggedCallback(22, this.dialog);
        a_2 options = new a_2(1);
        options.m = context;
        options.a = callback;
        options.c = null;
        options.d = null;
        options.e = null;
        options.f = 0;
        options.v = true;
        d_2 picker = new d_2<>(options);
        picker.f(this.dialog.getBankItems());
        picker.e();
    }
}
