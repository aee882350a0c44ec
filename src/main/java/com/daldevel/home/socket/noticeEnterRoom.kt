/*
 * Emits the bare code-1 room event on IMRoomNoticeManager.mutableSharedFlow from a suspending
 * context.
 */
package com.daldevel.home.socket

import utils.ScreenUtils

//进入房间
suspend fun noticeEnterRoom() {
    IMRoomNoticeManager.mutableSharedFlow.emit(ScreenUtils.roomEvent(1))
}
