package com.daldevel.home.bean;

import com.daldevel.home.socket.IMChatRoomMember;

/** One mic seat of the room: its state and the member sitting on it (null when empty). */
public class RoomQueueInfo {
    public RoomMicInfo mRoomMicInfo;
    public IMChatRoomMember mChatRoomMember;

    public RoomQueueInfo(RoomMicInfo micInfo, IMChatRoomMember member) {
        this.mRoomMicInfo = micInfo;
        this.mChatRoomMember = member;
    }

    /** The seat as it is now (the PK picker keeps such copies); its mic info and member are shared. */
    @Override
    public Object clone() {
        return new RoomQueueInfo(mRoomMicInfo, mChatRoomMember);
    }
}
