/*
 * Emits a code-37 room event with mic position and possibly null account, taking position first,
 * unlike noticeDownMic.
 */
package com.daldevel.home.socket

import utils.ScreenUtils

//挤麦下麦
suspend fun noticeDownCrowdedMic(position:Int,account:String?) {
    IMRoomNoticeManager.mutableSharedFlow.emit(
        ScreenUtils.roomEvent(37)
            .setMicPosition(position)
            .setAccount(account)
    )
}
