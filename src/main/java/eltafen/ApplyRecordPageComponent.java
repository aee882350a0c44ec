package eltafen;

/**
 * Injection hook; FamilyApplyRecordInjector casts the generated component to this.
 */
public interface ApplyRecordPageComponent {
    void onApplyRecordPageReady();
}
