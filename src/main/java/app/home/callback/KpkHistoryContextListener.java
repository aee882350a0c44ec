/*
 * Context-available listener for KpkHistoryBaseActivity that injects by casting the owner's
 * generated component to ContentListener and calling onContent.
 */
package app.home.callback;

import android.content.Context;

public final class KpkHistoryContextListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final KpkHistoryBaseActivity owner;

    public KpkHistoryContextListener(KpkHistoryBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        KpkHistoryBaseActivity baseActivity = this.owner;
        // Injects only once, on the first available context
        if (!baseActivity.injected) {
            // Marking the owner before calling means a throwing or re-entrant onContent is never
            // retried.
            baseActivity.injected = true;
            ((ContentListener) baseActivity.generatedComponent()).onContent();
        }
    }
}
