/*
 * One-time setup hook that HiltFamilyManagerActivity registers in its constructor; on the first
 * context callback it calls onFamilyManagerReady on the FamilyManagerComponent from
 * generatedComponent().
 */
package eltafen;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.daldevel.me.activity.FamilyManagerActivity;

public final class FamilyManagerInjector implements OnContextAvailableListener {
    public final HiltFamilyManagerActivity owner;

    public FamilyManagerInjector(HiltFamilyManagerActivity familyManagerActivity) {
        this.owner = familyManagerActivity;
    }

    // Calls into the generated component only the first time.
    @Override
    public final void onContextAvailable(Context context) {
        HiltFamilyManagerActivity activity = owner;
        if (!activity.injected) {
            // Set first, so a second callback returns early and a throwing component call is not
            // retried.
            activity.injected = true;
            FamilyManagerComponent component = (FamilyManagerComponent) activity.generatedComponent();
            FamilyManagerActivity familyManagerActivity = (FamilyManagerActivity) activity;
            component.onFamilyManagerReady();
        }
    }
}
