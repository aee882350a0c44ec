package app.component;

public final class ModuleHolder {
    /**
     * Set once in the constructor and never reassigned.
     */
    public final NetworkComponent appModule;

    public ModuleHolder(NetworkComponent networkComponent) {
        this.appModule = networkComponent;
    }

}
