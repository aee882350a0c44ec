/*
 * Publishes a mic position on the shared room-notice flow as event 100.
 */
package com.daldevel.home.socket

import com.daldevel.home.bean.RoomEvent

suspend fun noticeMicViewUpdate(micPosition: Int) = IMRoomNoticeManager.mutableSharedFlow.emit(RoomEvent().setEvent(100).setMicPosition(micPosition))
