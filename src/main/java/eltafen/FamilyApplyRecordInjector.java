/*
 * One-time setup hook registered by HiltListActivityBase's constructor; on the first context
 * callback it casts generatedComponent() to ApplyRecordPageComponent and calls
 * onApplyRecordPageReady.
 */
package eltafen;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.daldevel.me.activity.FamilyApplyRecordActivity;

public final class FamilyApplyRecordInjector implements OnContextAvailableListener {
    public final HiltListActivityBase owner;

    public FamilyApplyRecordInjector(HiltListActivityBase familyRecordListBase) {
        this.owner = familyRecordListBase;
    }

    // Calls into the generated component only the first time.
    @Override
    public final void onContextAvailable(Context context) {
        HiltListActivityBase activity = owner;
        if (!activity.injected) {
            activity.injected = true;
            ApplyRecordPageComponent component = (ApplyRecordPageComponent) activity.generatedComponent();
            // Throws ClassCastException unless the owner is a FamilyApplyRecordActivity, and by
            // then injected is already true.
            FamilyApplyRecordActivity familyApplyRecordActivity = (FamilyApplyRecordActivity) activity;
            component.onApplyRecordPageReady();
        }
    }
}
