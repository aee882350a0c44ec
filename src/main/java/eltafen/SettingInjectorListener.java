/*
 * Runs a one-time step for a BaseSettingsActivity when its context becomes available: it casts the
 * activity's component to OnSortChangedListener and calls onSortChanged.
 */
package eltafen;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SettingInjectorListener implements OnContextAvailableListener {
    public final BaseSettingsActivity component;

    public SettingInjectorListener(BaseSettingsActivity baseSettingsActivity) {
        this.component = baseSettingsActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseSettingsActivity baseSettingsActivity = this.component;
        // inject only on the first callback
        if (baseSettingsActivity.injected) {
            return;
        }
        // Marked before the call, so repeated callbacks return early and onSortChanged is called
        // only once.
        baseSettingsActivity.injected = true;
        ((OnSortChangedListener) this.component.generatedComponent()).onSortChanged();
    }
}
