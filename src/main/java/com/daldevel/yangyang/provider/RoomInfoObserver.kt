package com.daldevel.yangyang.provider

import com.alibaba.android.arouter.facade.template.IProvider

/** The room the user is in now, as other modules see it (ARouter provider). */
interface RoomInfoObserver : IProvider {
    /** Uid of the room the user is in now; 0 when in no room. */
    fun getCurrentRoomUid(): Long
}
