/*
 * Publishes a chat room message on the shared room-notice flow as event 331.
 */
package com.daldevel.home.socket

import com.daldevel.home.bean.RoomEvent

/**
 * @param msg ChatRoomMessage
 * @return Unit
 */
suspend fun noticeGroupPK( msg: ChatRoomMessage) {
    IMRoomNoticeManager.mutableSharedFlow.emit(RoomEvent().setEvent(331).setChatRoomMessage(msg))

}
