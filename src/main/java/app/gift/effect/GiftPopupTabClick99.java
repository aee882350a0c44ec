/*
 * Click listener that reports a selection of 99 for the popup to the number handler. A click
 * counts only when more than 800 ms have passed since the last click time recorded on the view, or
 * when the view is Checkable.
 */
package app.gift.effect;

import android.view.View;
import android.widget.Checkable;

import app.util.click.ViewClickKt;

import com.daldevel.home.widget.gfit.GiftNumberHandler;
import com.daldevel.home.widget.gfit.GiftPopup;

public final class GiftPopupTabClick99 implements View.OnClickListener {
    public final GiftPopup.OnNumberSelectedListener callback;
    public final View view;
    public final GiftPopup popup;

    public GiftPopupTabClick99(View view, GiftNumberHandler giftNumberHandler, GiftPopup giftPopup) {
        this.view = view;
        this.callback = giftNumberHandler;
        this.popup = giftPopup;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        View clickedView = this.view;
        // The time comparison uses the stored view's recorded click time. A second click 400 ms
        // after an accepted one is ignored, so 99 is reported only once.
        if (currentTimeMillis - ViewClickKt.getClickTime(clickedView) > 800 || (clickedView instanceof Checkable)) {
            ViewClickKt.setClickTime(currentTimeMillis, clickedView);
            this.callback.onNumberSelected(99, this.popup);
        }
    }
}
