/*
 * Runs a one-time step for a BaseDetailActivity when its context becomes available: it casts the
 * activity's component to OnSubmitListener and calls onSubmit.
 */
package eltafen;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class NickSignInjectorListener implements OnContextAvailableListener {
    public final BaseDetailActivity component;

    public NickSignInjectorListener(BaseDetailActivity baseDetailActivity) {
        this.component = baseDetailActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseDetailActivity baseDetailActivity = this.component;
        // inject only on the first callback
        if (baseDetailActivity.injected) {
            return;
        }
        // Set first, so any later callback returns without calling onSubmit.
        baseDetailActivity.injected = true;
        ((OnSubmitListener) this.component.generatedComponent()).onSubmit();
    }
}
