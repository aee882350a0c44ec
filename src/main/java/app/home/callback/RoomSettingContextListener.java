/*
 * Context-available listener that injects its RoomSettingBaseActivity owner by casting the
 * generated component to ReloadListener and calling reload.
 */
package app.home.callback;

import android.content.Context;

public final class RoomSettingContextListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final RoomSettingBaseActivity owner;

    public RoomSettingContextListener(RoomSettingBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        RoomSettingBaseActivity baseActivity = this.owner;
        // Injects only once, on the first available context
        if (!baseActivity.injected) {
            // Marked before reload runs, so a throwing or re-entrant injection is not performed
            // twice.
            baseActivity.injected = true;
            ((ReloadListener) baseActivity.generatedComponent()).reload();
        }
    }
}
