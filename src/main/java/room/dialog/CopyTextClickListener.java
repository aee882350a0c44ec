/*
 * Copies a fixed string to the clipboard and then closes the owning popup. Taps are debounced per
 * view with an 800 ms window, and Checkable views are exempt.
 */
package room.dialog;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import com.daldevel.home.widget.CopyAitePopup;
import com.daldevel.yybase.utils.ClipboardUtils;

import app.util.click.ViewClickKt;

public final class CopyTextClickListener implements View.OnClickListener {
    public final CopyAitePopup popup;
    public final String text;
    public final View view;

    public CopyTextClickListener(TextView textView, String str, CopyAitePopup copyAitePopup) {
        this.view = textView;
        this.text = str;
        this.popup = copyAitePopup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        long clickTime = ViewClickKt.getClickTime(this.view);
        View view2 = this.view;
        // The stored click time is read from the view captured at construction, not from the
        // clicked-view argument. Ignored taps do not refresh that time.
        if (currentTimeMillis - clickTime <= 800 && !(view2 instanceof Checkable)) {
            return;
        }
        ViewClickKt.setClickTime(currentTimeMillis, view2);
        ClipboardUtils.copyToClipboard(this.text);
        // The popup is dismissed only after the copy call returns.
        this.popup.dismiss();
    }
}
