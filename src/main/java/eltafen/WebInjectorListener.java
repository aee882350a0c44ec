/*
 * Runs a one-time step for a BaseFragmentActivity when its context becomes available: it casts the
 * activity's component to HomeRepository and calls injectWeb.
 */
package eltafen;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class WebInjectorListener implements OnContextAvailableListener {
    public final BaseFragmentActivity component;

    public WebInjectorListener(BaseFragmentActivity baseFragmentActivity) {
        this.component = baseFragmentActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseFragmentActivity baseFragmentActivity = this.component;
        // inject only on the first callback
        if (baseFragmentActivity.injected) {
            return;
        }
        // The flag is set before injectWeb, so every later callback returns at the check above.
        baseFragmentActivity.injected = true;
        ((HomeRepository) this.component.generatedComponent()).injectWeb();
    }
}
