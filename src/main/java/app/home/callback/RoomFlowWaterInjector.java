/*
 * Listener that HiltRoomFlowWaterBase registers: when the context becomes available it sets the
 * shared injected flag, then casts the generated component to RoomFlowWaterInitializer and calls
 * initialize, so later notifications skip the call.
 */
package app.home.callback;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class RoomFlowWaterInjector implements OnContextAvailableListener {

    public final HiltRoomFlowWaterBase ad;

    public RoomFlowWaterInjector(HiltRoomFlowWaterBase component) {
        this.ad = component;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltRoomFlowWaterBase component = this.ad;
        if (!component.injected) {
            component.injected = true;
            ((RoomFlowWaterInitializer) component.generatedComponent()).initialize();
        }
    }
}
