/*
 * One-time setup hook that HiltExchangeGoldActivity registers in its constructor; on the first
 * context callback it calls onExchangeGoldReady on the ExchangeGoldComponent from
 * generatedComponent().
 */
package eltafen;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.daldevel.me.activity.ExchangeGoldActivity;

public final class ExchangeGoldInjector implements OnContextAvailableListener {
    public final HiltExchangeGoldActivity owner;

    public ExchangeGoldInjector(HiltExchangeGoldActivity owner) {
        this.owner = owner;
    }

    // Calls into the generated component only the first time.
    @Override
    public final void onContextAvailable(Context context) {
        HiltExchangeGoldActivity activity = owner;
        if (!activity.injected) {
            // Set before the component call, so later callbacks return early even if that call
            // throws.
            activity.injected = true;
            ExchangeGoldComponent component = (ExchangeGoldComponent) activity.generatedComponent();
            ExchangeGoldActivity exchangeGoldActivity = (ExchangeGoldActivity) activity;
            component.onExchangeGoldReady();
        }
    }
}
