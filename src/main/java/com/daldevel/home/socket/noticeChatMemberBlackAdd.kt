/*
 * Emits a code-8 room event carrying the given account, which may be null, to the shared flow.
 */
package com.daldevel.home.socket

import utils.ScreenUtils

//拉黑聊天
suspend fun noticeChatMemberBlackAdd(account:String?) {
    IMRoomNoticeManager.mutableSharedFlow.emit(ScreenUtils.roomEvent(8).setAccount(account))
}
