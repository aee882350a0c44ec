/*
 * Context-available listener for KpkSearchBaseActivity that injects by casting the owner's
 * generated component to TitleListener and calling onTitle.
 */
package app.home.callback;

import android.content.Context;

public final class KpkSearchContextListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final KpkSearchBaseActivity owner;

    public KpkSearchContextListener(KpkSearchBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        KpkSearchBaseActivity baseActivity = this.owner;
        // Injects only once, on the first available context
        if (!baseActivity.injected) {
            // Set before the call, so an onTitle that throws or re-enters is not run a second
            // time.
            baseActivity.injected = true;
            ((TitleListener) baseActivity.generatedComponent()).onTitle();
        }
    }
}
