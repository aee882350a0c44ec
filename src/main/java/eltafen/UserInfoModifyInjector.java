/*
 * One-time setup hook that HiltUserInfoModifyActivity's constructor registers; on the first
 * context callback it calls onUserInfoReady on the UserInfoComponent from generatedComponent().
 */
package eltafen;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.daldevel.me.activity.UserInfoModifyActivity;

public final class UserInfoModifyInjector implements OnContextAvailableListener {
    public final HiltUserInfoModifyActivity owner;

    public UserInfoModifyInjector(HiltUserInfoModifyActivity userInfoModifyActivity) {
        this.owner = userInfoModifyActivity;
    }

    // Calls into the generated component only the first time.
    @Override
    public final void onContextAvailable(Context context) {
        HiltUserInfoModifyActivity activity = owner;
        if (!activity.injected) {
            // Set before anything else, so repeat callbacks return at the check and a failing
            // component call or cast is not retried.
            activity.injected = true;
            UserInfoComponent component = (UserInfoComponent) activity.generatedComponent();
            UserInfoModifyActivity userInfoModifyActivity = (UserInfoModifyActivity) activity;
            component.onUserInfoReady();
        }
    }
}
