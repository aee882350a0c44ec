package app.home.callback;

/**
 * Cast target of GroupHistoryInjector, which calls initialize once on first context.
 */
public interface GroupHistoryInitializer {
    void initialize();
}
