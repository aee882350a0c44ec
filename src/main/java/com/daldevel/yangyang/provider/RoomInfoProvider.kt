package com.daldevel.yangyang.provider

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import room.features.RoomState

/** The room the user is in now (RoomState's current room), for the pages outside the room. */
@Route(path = "/home/roominfo")
class RoomInfoProvider : RoomInfoObserver {

    override fun init(context: Context?) {}

    override fun getCurrentRoomUid(): Long = RoomState.currentRoom?.uid ?: 0L
}
