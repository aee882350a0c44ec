package eltafen;

/**
 * Injection hook; FamilyManagerInjector casts the generated component to this.
 */
public interface FamilyManagerComponent {
    void onFamilyManagerReady();
}
