/*
 * Emits the bare code-20 room event on IMRoomNoticeManager.mutableSharedFlow from a suspending
 * context.
 */
package com.daldevel.home.socket

import utils.ScreenUtils

//退出房间
suspend fun noticeExitRoom() {
    IMRoomNoticeManager.mutableSharedFlow.emit(ScreenUtils.roomEvent(20))
}
