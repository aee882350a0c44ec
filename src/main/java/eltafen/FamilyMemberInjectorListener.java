/*
 * Runs a one-time step for a BaseAdapterActivity when its context becomes available: it casts the
 * activity's component to FamilyMemberInjector and calls injectFamilyMember.
 */
package eltafen;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class FamilyMemberInjectorListener implements OnContextAvailableListener {
    public final BaseAdapterActivity component;

    public FamilyMemberInjectorListener(BaseAdapterActivity baseAdapterActivity) {
        this.component = baseAdapterActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseAdapterActivity baseAdapterActivity = this.component;
        // inject only on the first callback
        if (baseAdapterActivity.injected) {
            return;
        }
        // The flag is set first, so every later callback returns before reaching the cast or the
        // call.
        baseAdapterActivity.injected = true;
        ((FamilyMemberInjector) this.component.generatedComponent()).injectFamilyMember();
    }
}
