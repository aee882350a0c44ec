/*
 * Runs a one-time step for a BaseDialogActivity when its context becomes available: it casts the
 * activity's component to FansFriendAttentionInjector and calls injectFansFriendAttention.
 */
package eltafen;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class FansFriendAttentionInjectorListener implements OnContextAvailableListener {
    public final BaseDialogActivity component;

    public FansFriendAttentionInjectorListener(BaseDialogActivity baseDialogActivity) {
        this.component = baseDialogActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseDialogActivity baseDialogActivity = this.component;
        // inject only on the first callback
        if (baseDialogActivity.injected) {
            return;
        }
        // Set before the call, so even a callback made during injectFansFriendAttention returns
        // early.
        baseDialogActivity.injected = true;
        ((FansFriendAttentionInjector) this.component.generatedComponent()).injectFansFriendAttention();
    }
}
