package app.component;

/**
 * Holds the two references that createComponentPair passes in; both are final.
 */
public final class ComponentPair {
    public final NetworkComponent appModule;
    public final SingletonComponentImpl singletonImpl;

    public ComponentPair(NetworkComponent networkComponent, SingletonComponentImpl singleton) {
        this.appModule = networkComponent;
        this.singletonImpl = singleton;
    }
}
