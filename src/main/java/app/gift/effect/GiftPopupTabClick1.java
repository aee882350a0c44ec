/*
 * Click listener that reports a selection of 1 for the popup to the number handler. A click counts
 * only if more than 800 ms have passed since the last click time recorded on the view, or if the
 * view is Checkable.
 */
package app.gift.effect;

import android.view.View;
import android.widget.Checkable;

import app.util.click.ViewClickKt;

import com.daldevel.home.widget.gfit.GiftNumberHandler;
import com.daldevel.home.widget.gfit.GiftPopup;

public final class GiftPopupTabClick1 implements View.OnClickListener {
    public final GiftPopup.OnNumberSelectedListener callback;
    public final View view;
    public final GiftPopup popup;

    public GiftPopupTabClick1(View view, GiftNumberHandler giftNumberHandler, GiftPopup giftPopup) {
        this.view = view;
        this.callback = giftNumberHandler;
        this.popup = giftPopup;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        View clickedView = this.view;
        // Checkable views skip the time check. A click 900 ms after the last recorded one passes
        // and stores the new time on the view through ViewClickKt.
        if (currentTimeMillis - ViewClickKt.getClickTime(clickedView) > 800 || (clickedView instanceof Checkable)) {
            ViewClickKt.setClickTime(currentTimeMillis, clickedView);
            this.callback.onNumberSelected(1, this.popup);
        }
    }
}
