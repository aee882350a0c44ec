/*
 * Emits a code-1213 room event carrying the chatEnable flag to the shared flow's collectors.
 */
package com.daldevel.home.socket

import utils.ScreenUtils

//聊天框开关
suspend fun noticeChatViewEnable(chatEnable:Boolean) {
    IMRoomNoticeManager.mutableSharedFlow.emit(ScreenUtils.roomEvent(1213).setChatEnable(chatEnable))
}
