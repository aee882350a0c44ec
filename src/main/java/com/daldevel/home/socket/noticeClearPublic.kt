/*
 * Emits a code-55 room event carrying the possibly null ClearPublicBean on
 * IMRoomNoticeManager.mutableSharedFlow for collectors to act on.
 */
package com.daldevel.home.socket

import com.daldevel.home.message.RoomClearPublicAttachment
import utils.ScreenUtils

//清屏
suspend fun noticeClearPublic(bean: RoomClearPublicAttachment.ClearPublicBean?) {
    IMRoomNoticeManager.mutableSharedFlow.emit(ScreenUtils.roomEvent(55).setClearPublicBean(bean))
}
