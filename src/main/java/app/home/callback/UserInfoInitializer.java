package app.home.callback;

/**
 * Cast target of UserInfoInjector, which calls initialize once on first context.
 */
public interface UserInfoInitializer {
    void initialize();
}
