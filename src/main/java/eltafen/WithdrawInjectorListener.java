/*
 * Runs a one-time step for a BaseAdapterFragmentActivity when its context becomes available: it
 * casts the activity's component to OnDismissListener and calls onDismiss.
 */
package eltafen;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class WithdrawInjectorListener implements OnContextAvailableListener {
    public final BaseAdapterFragmentActivity component;

    public WithdrawInjectorListener(BaseAdapterFragmentActivity baseAdapterFragmentActivity) {
        this.component = baseAdapterFragmentActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseAdapterFragmentActivity baseAdapterFragmentActivity = this.component;
        // inject only on the first callback
        if (baseAdapterFragmentActivity.injected) {
            return;
        }
        // Set before the cast, so if the component does not implement OnDismissListener the
        // ClassCastException still leaves the flag true.
        baseAdapterFragmentActivity.injected = true;
        ((OnDismissListener) this.component.generatedComponent()).onDismiss();
    }
}
