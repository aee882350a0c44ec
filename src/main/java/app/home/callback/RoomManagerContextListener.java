/*
 * Context-available listener that injects its RoomManagerBaseActivity owner by casting the
 * generated component to UserInfoLoadListener and calling onLoad2.
 */
package app.home.callback;

import android.content.Context;

public final class RoomManagerContextListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final RoomManagerBaseActivity owner;

    public RoomManagerContextListener(RoomManagerBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        RoomManagerBaseActivity baseActivity = this.owner;
        // Injects only once, on the first available context
        if (!baseActivity.injected) {
            // Marked before onLoad2 runs, so a throwing or re-entrant injection is never attempted
            // again.
            baseActivity.injected = true;
            ((UserInfoLoadListener) baseActivity.generatedComponent()).onLoad2();
        }
    }
}
