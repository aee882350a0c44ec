/*
 * Context-available listener that injects its RoomSelectBgBaseActivity owner by casting the
 * owner's generated component to ClickCallback and calling onClick.
 */
package app.home.callback;

import android.content.Context;

public final class RoomSelectBgContextListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final RoomSelectBgBaseActivity owner;

    public RoomSelectBgContextListener(RoomSelectBgBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        RoomSelectBgBaseActivity baseActivity = this.owner;
        // Injects only once, on the first available context
        if (!baseActivity.injected) {
            // The flag is set before onClick runs, so an injection that fails or re-enters is not
            // retried.
            baseActivity.injected = true;
            ((ClickCallback) baseActivity.generatedComponent()).onClick();
        }
    }
}
