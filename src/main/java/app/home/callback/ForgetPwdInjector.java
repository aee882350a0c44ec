/*
 * Listener that HiltForgetPwdBase registers: when the context becomes available it sets the shared
 * injected flag, then casts the generated component to ForgetPwdInitializer and calls initialize,
 * so later notifications skip it.
 */
package app.home.callback;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ForgetPwdInjector implements OnContextAvailableListener {

    public final HiltForgetPwdBase ad;

    public ForgetPwdInjector(HiltForgetPwdBase component) {
        this.ad = component;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltForgetPwdBase component = this.ad;
        if (!component.injected) {
            component.injected = true;
            ((ForgetPwdInitializer) component.generatedComponent()).initialize();
        }
    }
}
