/*
 * Emits the bare code-3123 room event on IMRoomNoticeManager.mutableSharedFlow, so callers need a
 * coroutine.
 */
package com.daldevel.home.socket

import utils.ScreenUtils

//魅力值状态
suspend fun noticeCharmStatus() {
    IMRoomNoticeManager.mutableSharedFlow.emit(ScreenUtils.roomEvent(3123))
}
