package com.daldevel.home.socket

import com.daldevel.home.bean.RoomEvent

//收到踢出房间
suspend fun noticeKickOutChatMember(reasonMsg: String?, reasonNo: Int, account: String?)
= IMRoomNoticeManager.mutableSharedFlow.emit(RoomEvent().setEvent(2)
    .setReasonMsg(reasonMsg).setReasonNo(reasonNo).setAccount(account))
