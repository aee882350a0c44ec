/*
 * Listener that HiltAddUserInfoBase registers in its constructor: when the context becomes
 * available it sets the shared injected flag, then casts the generated component to ActionCallback
 * and calls performAction, so later notifications do nothing.
 */
package app.home.callback;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class AddUserInfoInjector implements OnContextAvailableListener {

    public final HiltAddUserInfoBase ad;

    public AddUserInfoInjector(HiltAddUserInfoBase component) {
        this.ad = component;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltAddUserInfoBase component = this.ad;
        if (!component.injected) {
            component.injected = true;
            ((ActionCallback) component.generatedComponent()).performAction();
        }
    }
}
