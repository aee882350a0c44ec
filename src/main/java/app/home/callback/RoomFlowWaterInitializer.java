package app.home.callback;

/**
 * Cast target of RoomFlowWaterInjector, which calls initialize once on first context.
 */
public interface RoomFlowWaterInitializer {
    void initialize();
}
