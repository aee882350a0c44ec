/*
 * Listener that HiltUserInfoBase registers: when the context becomes available it sets the shared
 * injected flag, then casts the generated component to UserInfoInitializer and calls initialize,
 * so later notifications skip it.
 */
package app.home.callback;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class UserInfoInjector implements OnContextAvailableListener {

    public final HiltUserInfoBase ad;

    public UserInfoInjector(HiltUserInfoBase component) {
        this.ad = component;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltUserInfoBase component = this.ad;
        if (!component.injected) {
            component.injected = true;
            ((UserInfoInitializer) component.generatedComponent()).initialize();
        }
    }
}
