/*
 * Context-available listener that injects its RoomInviteBaseActivity owner by casting the
 * generated component to RoomInviteInitializer and calling initRoomInvite.
 */
package app.home.callback;

import android.content.Context;

public final class RoomInviteContextListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final RoomInviteBaseActivity owner;

    public RoomInviteContextListener(RoomInviteBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        RoomInviteBaseActivity baseActivity = this.owner;
        // Injects only once, on the first available context
        if (!baseActivity.injected) {
            // Set before initRoomInvite runs, so an injection that throws or re-enters is not
            // repeated.
            baseActivity.injected = true;
            ((RoomInviteInitializer) baseActivity.generatedComponent()).initRoomInvite();
        }
    }
}
