/*
 * Runs a one-time step for a BaseWebActivity when its context becomes available: it casts the
 * activity's component to OnLoadListener and calls onLoad.
 */
package eltafen;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class BillInjectorListener implements OnContextAvailableListener {
    public final BaseWebActivity component;

    public BillInjectorListener(BaseWebActivity baseWebActivity) {
        this.component = baseWebActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseWebActivity baseWebActivity = this.component;
        // inject only on the first callback
        if (baseWebActivity.injected) {
            return;
        }
        // Flag set first, so later callbacks return early and do not call onLoad again.
        baseWebActivity.injected = true;
        ((OnLoadListener) this.component.generatedComponent()).onLoad();
    }
}
