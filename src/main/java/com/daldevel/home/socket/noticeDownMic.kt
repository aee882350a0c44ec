/*
 * Emits a code-6 room event with account and mic position, taking account first, unlike
 * noticeDownCrowdedMic.
 */
package com.daldevel.home.socket

import utils.ScreenUtils

//下麦
suspend fun noticeDownMic(account:String?,position:Int) {
    IMRoomNoticeManager.mutableSharedFlow.emit(
        ScreenUtils.roomEvent(6)
            .setAccount(account)
            .setMicPosition(position)
    )
}
