/*
 * Runs a one-time step for a BaseMvpActivity when its context becomes available: it casts the
 * activity's component to MyCarListJob and calls injectIntiveAnchorDetails.
 */
package eltafen;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class IntiveAnchorDetailsInjectorListener implements OnContextAvailableListener {
    public final BaseMvpActivity component;

    public IntiveAnchorDetailsInjectorListener(BaseMvpActivity baseMvpActivity) {
        this.component = baseMvpActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseMvpActivity baseMvpActivity = this.component;
        // inject only on the first callback
        if (baseMvpActivity.injected) {
            return;
        }
        // A component that does not implement MyCarListJob makes the next cast throw
        // ClassCastException after this flag is already set.
        baseMvpActivity.injected = true;
        ((MyCarListJob) this.component.generatedComponent()).injectIntiveAnchorDetails();
    }
}
