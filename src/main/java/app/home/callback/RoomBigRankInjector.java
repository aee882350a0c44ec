/*
 * Listener that HiltRoomBigRankBase registers: when the context becomes available it sets the
 * shared injected flag, then casts the generated component to Releasable and calls release, so
 * later notifications skip the call.
 */
package app.home.callback;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class RoomBigRankInjector implements OnContextAvailableListener {

    public final HiltRoomBigRankBase ad;

    public RoomBigRankInjector(HiltRoomBigRankBase component) {
        this.ad = component;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltRoomBigRankBase component = this.ad;
        if (!component.injected) {
            component.injected = true;
            ((Releasable) component.generatedComponent()).release();
        }
    }
}
