/*
 * Suspends while emitting a room event with code 3122 on IMRoomNoticeManager's shared flow.
 */
package com.daldevel.home.socket

import utils.ScreenUtils

//清除魅力值排行
suspend fun noticeCharmClear() {
    IMRoomNoticeManager.mutableSharedFlow.emit(ScreenUtils.roomEvent(3122))
}
