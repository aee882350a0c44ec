/*
 * Click handler for a copy popup. It passes the stored text to a caller-supplied callback and then
 * closes the popup. Taps are debounced per view with an 800 ms window.
 */
package room.dialog;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import com.daldevel.home.widget.CopyAitePopup;

import app.util.click.ViewClickKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CopyAiteClickListener implements View.OnClickListener {
    public final Function1<? super String, Unit> callback;
    public final CopyAitePopup popup;
    public final String text;
    public final View view;

    public CopyAiteClickListener(TextView textView, String str, Function1<? super String, Unit> aiteCallback, CopyAitePopup copyAitePopup) {
        this.view = textView;
        this.text = str;
        this.callback = aiteCallback;
        this.popup = copyAitePopup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        long clickTime = ViewClickKt.getClickTime(this.view);
        View view2 = this.view;
        // Clicks within 800 ms of the last accepted click are dropped, unless the view is
        // Checkable. For example, last click at 1000 and this one at 1700 gives a gap of 700, so
        // it is ignored. At 1900 the gap is 900, so it runs and 1900 is stored. Dropped clicks
        // leave the stored time unchanged.
        if (currentTimeMillis - clickTime <= 800 && !(view2 instanceof Checkable)) {
            return;
        }
        ViewClickKt.setClickTime(currentTimeMillis, view2);
        Function1<? super String, Unit> function1 = this.callback;
        String str = this.text;
        // String.valueOf turns a null text into the literal "null", so the callback never gets
        // null.
        function1.invoke(String.valueOf(str));
        // The popup is closed only after the callback returns.
        this.popup.dismiss();
    }
}
