/*
 * Context-available listener that injects its KpkCreateBaseActivity owner: it casts the owner's
 * generated component to ResultListener and calls onResult.
 */
package app.home.callback;

import android.content.Context;

public final class KpkCreateContextListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final KpkCreateBaseActivity owner;

    public KpkCreateContextListener(KpkCreateBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        KpkCreateBaseActivity baseActivity = this.owner;
        // Injects only once, on the first available context
        if (!baseActivity.injected) {
            // The flag is set before the call, so an injection that re-enters or throws is not
            // attempted again.
            baseActivity.injected = true;
            ((ResultListener) baseActivity.generatedComponent()).onResult();
        }
    }
}
