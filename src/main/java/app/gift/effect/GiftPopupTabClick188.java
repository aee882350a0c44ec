/*
 * Click listener that reports a selection of 188 for the popup to the number handler. A click
 * counts only when more than 800 ms have passed since the last click time recorded on the view, or
 * when the view is Checkable.
 */
package app.gift.effect;

import android.view.View;
import android.widget.Checkable;

import app.util.click.ViewClickKt;

import com.daldevel.home.widget.gfit.GiftNumberHandler;
import com.daldevel.home.widget.gfit.GiftPopup;

public final class GiftPopupTabClick188 implements View.OnClickListener {
    public final GiftPopup.OnNumberSelectedListener callback;
    public final View view;
    public final GiftPopup popup;

    public GiftPopupTabClick188(View view, GiftNumberHandler giftNumberHandler, GiftPopup giftPopup) {
        this.view = view;
        this.callback = giftNumberHandler;
        this.popup = giftPopup;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        View clickedView = this.view;
        // The check uses the view held in the constructor, not the view passed to onClick. Two
        // clicks 300 ms apart report 188 once, unless the view is Checkable.
        if (currentTimeMillis - ViewClickKt.getClickTime(clickedView) > 800 || (clickedView instanceof Checkable)) {
            ViewClickKt.setClickTime(currentTimeMillis, clickedView);
            this.callback.onNumberSelected(188, this.popup);
        }
    }
}
