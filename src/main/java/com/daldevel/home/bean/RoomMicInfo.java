package com.daldevel.home.bean;

/** A mic seat's state as the room socket sends it (mic_info): its position, muted, locked. */
public class RoomMicInfo {
    private int position;
    private boolean micMute;
    private boolean micLock;

    public int getPosition() {
        return position;
    }

    public boolean isMicMute() {
        return micMute;
    }

    public boolean isMicLock() {
        return micLock;
    }
}
