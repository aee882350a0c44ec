/*
 * Context-available listener that injects its LoginBaseActivity owner by casting the generated
 * component to LoginInitializer and calling initLogin.
 */
package app.home.callback;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class LoginContextListener implements OnContextAvailableListener {

    public final LoginBaseActivity owner;

    public LoginContextListener(LoginBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        LoginBaseActivity baseActivity = this.owner;
        // Injects only once, on the first available context
        if (!baseActivity.injected) {
            // Set before initLogin runs, so a failing or re-entrant injection is not repeated.
            baseActivity.injected = true;
            ((LoginInitializer) baseActivity.generatedComponent()).initLogin();
        }
    }
}
