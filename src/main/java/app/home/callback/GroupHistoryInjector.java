/*
 * Listener that HiltGroupHistoryBase registers: when the context becomes available it sets the
 * shared injected flag, then casts the generated component to GroupHistoryInitializer and calls
 * initialize, so later notifications skip the call.
 */
package app.home.callback;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class GroupHistoryInjector implements OnContextAvailableListener {

    public final HiltGroupHistoryBase ad;

    public GroupHistoryInjector(HiltGroupHistoryBase component) {
        this.ad = component;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltGroupHistoryBase component = this.ad;
        if (!component.injected) {
            component.injected = true;
            ((GroupHistoryInitializer) component.generatedComponent()).initialize();
        }
    }
}
