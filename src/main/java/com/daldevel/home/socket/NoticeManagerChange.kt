package com.daldevel.home.socket

import com.daldevel.home.bean.RoomEvent

/**
 *管理员的变动
 * @param isAdd Boolean 是否添加为管理员  true添加管理员
 * @param account String
 * @return Unit
 */
suspend fun noticeManagerChange(isAdd: Boolean, account: String?) = IMRoomNoticeManager.mutableSharedFlow.emit(RoomEvent().setEvent(if (isAdd) 11 else 12).setAccount(account))
