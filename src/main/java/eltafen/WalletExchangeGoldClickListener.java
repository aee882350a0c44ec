/*
 * Opens ExchangeGoldActivity from a WalletActivity when a DrawableTextView is clicked. Clicks are
 * throttled for each view: a click counts only if more than 800 ms have passed since the last
 * counted click on that view, or if the view is Checkable.
 */
package eltafen;

import android.content.Intent;
import android.view.View;
import android.widget.Checkable;

import app.util.click.ViewClickKt;
import com.daldevel.me.activity.ExchangeGoldActivity;
import com.daldevel.me.activity.WalletActivity;
import com.daldevel.yangyang.widget.DrawableTextView;

public final class WalletExchangeGoldClickListener implements View.OnClickListener {
    public final WalletActivity $this_click;
    public final View $this_setThrottleFirstOnClickListener;

    public WalletExchangeGoldClickListener(DrawableTextView view, WalletActivity walletActivity) {
        this.$this_setThrottleFirstOnClickListener = view;
        this.$this_click = walletActivity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // The throttle reads and writes the view captured in the constructor, not the onClick
        // argument.
        View view2 = this.$this_setThrottleFirstOnClickListener;
        // ignore repeated clicks within 800 ms, except on checkable views
        if (currentTimeMillis - ViewClickKt.getClickTime(view2) > 800 || (view2 instanceof Checkable)) {
            // Stored before the launch, so a tap 300 ms later (last 2000, now 2300, gap 300) does
            // not open a second screen.
            ViewClickKt.setClickTime(currentTimeMillis, view2);
            WalletActivity walletActivity = this.$this_click;
            walletActivity.startActivity(new Intent(walletActivity, ExchangeGoldActivity.class));
        }
    }
}
