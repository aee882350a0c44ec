/*
 * Runs a one-time step for a BaseAccountActivity when its context becomes available: it casts the
 * activity's component to OnPageReadyListener and calls onPageReady.
 */
package eltafen;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MultipleAccountInjectorListener implements OnContextAvailableListener {
    public final BaseAccountActivity component;

    public MultipleAccountInjectorListener(BaseAccountActivity baseAccountActivity) {
        this.component = baseAccountActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseAccountActivity baseAccountActivity = this.component;
        // inject only on the first callback
        if (baseAccountActivity.injected) {
            return;
        }
        // The flag is set before onPageReady, so later callbacks return at the check above and do
        // not call onPageReady again.
        baseAccountActivity.injected = true;
        ((OnPageReadyListener) this.component.generatedComponent()).onPageReady();
    }
}
