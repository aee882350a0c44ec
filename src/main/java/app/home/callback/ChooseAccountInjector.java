/*
 * Listener that HiltChooseAccountBase registers: when the context becomes available it sets the
 * shared injected flag, then casts the generated component to Dismissible and calls dismiss, so
 * later notifications skip the call.
 */
package app.home.callback;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ChooseAccountInjector implements OnContextAvailableListener {

    public final HiltChooseAccountBase ad;

    public ChooseAccountInjector(HiltChooseAccountBase component) {
        this.ad = component;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltChooseAccountBase component = this.ad;
        if (!component.injected) {
            component.injected = true;
            ((Dismissible) component.generatedComponent()).dismiss();
        }
    }
}
