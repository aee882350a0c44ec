/*
 * Listener that HiltRoomBlackListBase registers: when the context becomes available it sets the
 * shared injected flag, then casts the generated component to Clearable and calls clear, so later
 * notifications skip the call.
 */
package app.home.callback;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class RoomBlackListInjector implements OnContextAvailableListener {

    public final HiltRoomBlackListBase ad;

    public RoomBlackListInjector(HiltRoomBlackListBase component) {
        this.ad = component;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltRoomBlackListBase component = this.ad;
        if (!component.injected) {
            component.injected = true;
            ((Clearable) component.generatedComponent()).clear();
        }
    }
}
