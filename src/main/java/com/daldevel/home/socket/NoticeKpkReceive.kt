package com.daldevel.home.socket

import com.daldevel.home.bean.RoomEvent
import com.daldevel.home.message.KPKReceiveAttachment

/**
 *邀请PK
 * @param receiveBean ReceiveBean?
 * @return Unit
 */
suspend fun noticeKPKReceive(receiveBean: KPKReceiveAttachment.ReceiveBean?) = IMRoomNoticeManager.mutableSharedFlow.emit(RoomEvent().setEvent(
    301).setkPkreceiveBean(
    receiveBean))
