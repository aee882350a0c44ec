/*
 * Runs a one-time step for a BaseLoginActivity when its context becomes available: it casts the
 * activity's component to BinderEmailInjector and calls injectBinderEmail.
 */
package eltafen;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class BinderEmailInjectorListener implements OnContextAvailableListener {
    public final BaseLoginActivity component;

    public BinderEmailInjectorListener(BaseLoginActivity baseLoginActivity) {
        this.component = baseLoginActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseLoginActivity baseLoginActivity = this.component;
        // inject only on the first callback
        if (baseLoginActivity.injected) {
            return;
        }
        // Set before the call, so a repeated callback returns early even while injectBinderEmail
        // is running.
        baseLoginActivity.injected = true;
        ((BinderEmailInjector) this.component.generatedComponent()).injectBinderEmail();
    }
}
