/*
 * Context-available listener that injects its BaseSmsVBActivity owner by casting the owner's
 * generated component to InitRequest and calling initLoginSms.
 */
package app.home.callback;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class LoginSmsContextListener implements OnContextAvailableListener {

    public final BaseSmsVBActivity owner;

    public LoginSmsContextListener(BaseSmsVBActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseSmsVBActivity baseActivity = this.owner;
        // Injects only once, on the first available context
        if (!baseActivity.injected) {
            // Marked before initLoginSms runs, so a throwing or re-entrant call is not retried.
            baseActivity.injected = true;
            ((InitRequest) baseActivity.generatedComponent()).initLoginSms();
        }
    }
}
