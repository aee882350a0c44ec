package app.home.callback;

/**
 * Cast target of RoomDetailsInjector, which calls initialize once on first context.
 */
public interface RoomDetailsInitializer {
    void initialize();
}
