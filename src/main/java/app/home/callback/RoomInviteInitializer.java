package app.home.callback;

/**
 * Cast target of RoomInviteContextListener, which calls initRoomInvite once on first context.
 */
public interface RoomInviteInitializer {
    void initRoomInvite();
}
