/*
 * One-time setup hook that HiltFamilyListActivityBase's constructor registers; at the first
 * context callback it calls onFamilyInviteReady on the FamilyInviteComponent from
 * generatedComponent().
 */
package eltafen;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.daldevel.me.activity.FamilyInviteActivity;

public final class FamilyInviteInjector implements OnContextAvailableListener {
    public final HiltFamilyListActivityBase owner;

    public FamilyInviteInjector(HiltFamilyListActivityBase familyListActivityBase) {
        this.owner = familyListActivityBase;
    }

    // Calls into the generated component only the first time.
    @Override
    public final void onContextAvailable(Context context) {
        HiltFamilyListActivityBase activity = owner;
        if (!activity.injected) {
            // Flipped before any other step, so repeated callbacks stop at the check above.
            activity.injected = true;
            FamilyInviteComponent component = (FamilyInviteComponent) activity.generatedComponent();
            // The owner must be a FamilyInviteActivity, or this cast throws ClassCastException.
            FamilyInviteActivity familyInviteActivity = (FamilyInviteActivity) activity;
            component.onFamilyInviteReady();
        }
    }
}
