package eltafen;

// Called on the generated component once the activity's context is available.
public interface FamilyApplyRecordComponent {
    /**
     * Called by FamilyInviteRecordInjector; FamilyApplyRecordInjector uses
     * ApplyRecordPageComponent instead.
     */
    void onRecordReady();
}
