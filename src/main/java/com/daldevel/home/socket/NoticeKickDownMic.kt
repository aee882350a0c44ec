package com.daldevel.home.socket

import com.daldevel.home.bean.RoomEvent

/**
 * 监听麦位变化
 *
 * @param position Int
 * @return Unit
 */
suspend fun noticeKickDownMic(position: Int) = IMRoomNoticeManager.mutableSharedFlow.emit(RoomEvent().setEvent(4).setMicPosition(position))
