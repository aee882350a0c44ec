/*
 * One-time setup hook registered by HiltVerifyPhoneActivity's constructor; on the first context
 * callback it casts generatedComponent() to VerifyPhoneComponent and calls onPhoneVerified.
 */
package eltafen;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.daldevel.me.activity.VerifyPhoneActivity;

public final class VerifyPhoneInjector implements OnContextAvailableListener {
    public final HiltVerifyPhoneActivity owner;

    public VerifyPhoneInjector(HiltVerifyPhoneActivity verifyPhoneActivity) {
        this.owner = verifyPhoneActivity;
    }

    // Calls into the generated component only the first time.
    @Override
    public final void onContextAvailable(Context context) {
        HiltVerifyPhoneActivity activity = owner;
        if (!activity.injected) {
            activity.injected = true;
            VerifyPhoneComponent component = (VerifyPhoneComponent) activity.generatedComponent();
            // The owner must be a VerifyPhoneActivity; otherwise this throws ClassCastException
            // with injected already true.
            VerifyPhoneActivity verifyPhoneActivity = (VerifyPhoneActivity) activity;
            component.onPhoneVerified();
        }
    }
}
