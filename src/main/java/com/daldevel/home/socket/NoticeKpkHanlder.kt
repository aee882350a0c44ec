/*
 * Publishes a KPK handler payload and its chat message as room event 303; either argument may be
 * null.
 */
package com.daldevel.home.socket

import com.daldevel.home.bean.RoomEvent
import com.daldevel.home.message.KPKHanlderAttachment

suspend fun noticeKPKHanlder(kpkBean: KPKHanlderAttachment.KPKBean?, msg: ChatRoomMessage?) {
    IMRoomNoticeManager.mutableSharedFlow.emit(RoomEvent().setEvent(303).setKpkBean(kpkBean).setChatRoomMessage(msg))
}
