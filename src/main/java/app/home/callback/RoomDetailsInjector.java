/*
 * Listener that HiltRoomDetailsBase registers: when the context becomes available it sets the
 * shared injected flag, then casts the generated component to RoomDetailsInitializer and calls
 * initialize, so later notifications skip it.
 */
package app.home.callback;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class RoomDetailsInjector implements OnContextAvailableListener {

    public final HiltRoomDetailsBase ad;

    public RoomDetailsInjector(HiltRoomDetailsBase component) {
        this.ad = component;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltRoomDetailsBase component = this.ad;
        if (!component.injected) {
            component.injected = true;
            ((RoomDetailsInitializer) component.generatedComponent()).initialize();
        }
    }
}
