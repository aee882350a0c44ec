/*
 * Runs a one-time step for a BaseSettingActivity once its context is available. The activity
 * registers this listener in its constructor, and the callback casts the activity's component to
 * OnRefreshListener and calls onRefresh.
 */
package eltafen;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class AboutInjectorListener implements OnContextAvailableListener {
    public final BaseSettingActivity component;

    public AboutInjectorListener(BaseSettingActivity baseSettingActivity) {
        this.component = baseSettingActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseSettingActivity baseSettingActivity = this.component;
        // inject only on the first callback
        if (baseSettingActivity.injected) {
            return;
        }
        // Set before the call, so any later callback, even one made during onRefresh, returns
        // early.
        baseSettingActivity.injected = true;
        ((OnRefreshListener) this.component.generatedComponent()).onRefresh();
    }
}
