/*
 * Runs a one-time step for a BaseViewModelActivity when its context becomes available: it casts
 * the activity's component to WalletInjector and calls injectWallet.
 */
package eltafen;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class WalletInjectorListener implements OnContextAvailableListener {
    public final BaseViewModelActivity component;

    public WalletInjectorListener(BaseViewModelActivity baseViewModelActivity) {
        this.component = baseViewModelActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseViewModelActivity baseViewModelActivity = this.component;
        // inject only on the first callback
        if (baseViewModelActivity.injected) {
            return;
        }
        // Setting the flag before injectWallet means later callbacks return at the check above.
        baseViewModelActivity.injected = true;
        ((WalletInjector) this.component.generatedComponent()).injectWallet();
    }
}
