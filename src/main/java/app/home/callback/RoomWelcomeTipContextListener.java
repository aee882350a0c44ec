/*
 * Context-available listener that injects its RoomWelcomeTipBaseActivity owner by casting the
 * owner's generated component to ItemSelectListener and calling onSelect.
 */
package app.home.callback;

import android.content.Context;

public final class RoomWelcomeTipContextListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final RoomWelcomeTipBaseActivity owner;

    public RoomWelcomeTipContextListener(RoomWelcomeTipBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        RoomWelcomeTipBaseActivity baseActivity = this.owner;
        // Injects only once, on the first available context
        if (!baseActivity.injected) {
            // Set before onSelect runs, so an injection that throws or re-enters is never
            // attempted a second time.
            baseActivity.injected = true;
            ((ItemSelectListener) baseActivity.generatedComponent()).onSelect();
        }
    }
}
