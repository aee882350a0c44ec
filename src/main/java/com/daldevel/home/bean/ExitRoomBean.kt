package com.daldevel.home.bean

class ExitRoomBean {
    val roomId: Long

    /**
     * roomId is fixed here and cannot change afterwards.
     */
    constructor(roomId: Long) {
        this.roomId = roomId
    }
}
