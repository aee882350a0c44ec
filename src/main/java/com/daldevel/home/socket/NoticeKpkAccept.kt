/*
 * Stamps the accepted PK payload with a seconds value and publishes it as room event 302.
 */
package com.daldevel.home.socket

import com.daldevel.home.bean.RoomEvent
import com.daldevel.home.message.KPKReceiveAttachment

suspend fun noticeKPKAccept(receiveBean: KPKReceiveAttachment.ReceiveBean, second: Int) {
    // Written into the caller's own bean before the emit, so collectors read the given seconds
    // value.
    receiveBean.imSecond = second
    IMRoomNoticeManager.mutableSharedFlow.emit(
        RoomEvent().setEvent(302).setkPkreceiveBean(
            receiveBean
        )
    )
}
