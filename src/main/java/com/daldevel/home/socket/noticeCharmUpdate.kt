/*
 * Emits a code-3121 room event carrying the given RoomCharmAttachment on
 * IMRoomNoticeManager.mutableSharedFlow, so collectors receive the charm data.
 */
package com.daldevel.home.socket

import com.daldevel.home.message.RoomCharmAttachment
import utils.ScreenUtils

//魅力值排行
suspend fun noticeCharmUpdate(attachment: RoomCharmAttachment) {
    IMRoomNoticeManager.mutableSharedFlow.emit(ScreenUtils.roomEvent(3121).setRoomCharmAttachment(attachment))
}
