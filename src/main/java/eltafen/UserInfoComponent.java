package eltafen;

// Called on the generated component once the activity's context is available.
public interface UserInfoComponent {
    /**
     * UserInfoModifyInjector calls this at most once per activity instance.
     */
    void onUserInfoReady();
}
