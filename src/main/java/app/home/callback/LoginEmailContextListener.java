/*
 * Context-available listener that injects its LoginEmailBaseActivity owner by casting the owner's
 * generated component to LoginEmailInitializer and calling initLoginEmail.
 */
package app.home.callback;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class LoginEmailContextListener implements OnContextAvailableListener {

    public final LoginEmailBaseActivity owner;

    public LoginEmailContextListener(LoginEmailBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        LoginEmailBaseActivity baseActivity = this.owner;
        // Injects only once, on the first available context
        if (!baseActivity.injected) {
            // The flag is written before initLoginEmail runs, so an injection that throws or
            // re-enters is never attempted twice.
            baseActivity.injected = true;
            ((LoginEmailInitializer) baseActivity.generatedComponent()).initLoginEmail();
        }
    }
}
