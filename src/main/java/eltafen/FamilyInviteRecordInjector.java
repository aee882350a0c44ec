/*
 * One-time setup hook registered by HiltFamilyRecordListBase's constructor; on the first context
 * callback it casts generatedComponent() to FamilyApplyRecordComponent and calls onRecordReady.
 */
package eltafen;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.daldevel.me.activity.FamilyInviteRecordActivity;

public final class FamilyInviteRecordInjector implements OnContextAvailableListener {
    public final HiltFamilyRecordListBase owner;

    public FamilyInviteRecordInjector(HiltFamilyRecordListBase hiltFamilyRecordListBase) {
        this.owner = hiltFamilyRecordListBase;
    }

    // Calls into the generated component only the first time.
    @Override
    public final void onContextAvailable(Context context) {
        HiltFamilyRecordListBase activity = owner;
        if (!activity.injected) {
            activity.injected = true;
            FamilyApplyRecordComponent component = (FamilyApplyRecordComponent) activity.generatedComponent();
            // The owner must be a FamilyInviteRecordActivity; otherwise this throws
            // ClassCastException after injected is already true, so later callbacks do nothing.
            FamilyInviteRecordActivity familyInviteRecordActivity = (FamilyInviteRecordActivity) activity;
            component.onRecordReady();
        }
    }
}
