package eltafen;

// Called on the generated component once the activity's context is available.
public interface FamilyInviteComponent {
    /**
     * FamilyInviteInjector casts the generated component to this type before calling it.
     */
    void onFamilyInviteReady();
}
