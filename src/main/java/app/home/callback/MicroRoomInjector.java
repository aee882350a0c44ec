/*
 * Listener that HiltMicroRoomBase registers: when the context becomes available it sets the shared
 * injected flag, then casts the generated component to Refreshable and calls refresh, so later
 * notifications skip it.
 */
package app.home.callback;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MicroRoomInjector implements OnContextAvailableListener {

    public final HiltMicroRoomBase ad;

    public MicroRoomInjector(HiltMicroRoomBase component) {
        this.ad = component;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltMicroRoomBase component = this.ad;
        if (!component.injected) {
            component.injected = true;
            ((Refreshable) component.generatedComponent()).refresh();
        }
    }
}
