/*
 * Click listener on a text view that opens the "/me/wallet" route through ARouter. It uses the
 * same 800 ms debounce as the gift popup tab listeners, and Checkable views are exempt from it.
 */
package app.gift.effect;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import app.util.click.ViewClickKt;

import com.alibaba.android.arouter.launcher.ARouter;

public final class WalletNavigateClickListener implements View.OnClickListener {
    public final View view;

    public WalletNavigateClickListener(TextView textView) {
        this.view = textView;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // A click 500 ms after the last recorded one on this view does nothing; a click after 900
        // ms records its time and navigates.
        if (currentTimeMillis - ViewClickKt.getClickTime(this.view) > 800 || (this.view instanceof Checkable)) {
            ViewClickKt.setClickTime(currentTimeMillis, this.view);
            ARouter.getInstance().build("/me/wallet").navigation();
        }
    }
}
