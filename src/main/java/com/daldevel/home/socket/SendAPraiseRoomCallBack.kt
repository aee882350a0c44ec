/*
 * Callback for sendAPraiseRoom; both outcomes are ignored.
 */
package com.daldevel.home.socket

/**
 * 发送点赞回调
 */
class SendAPraiseRoomCallBack : IMProCallBack() {
    override fun onSuccessPro(t: IMReportBean?) {

    }
    override fun onError(errno: Int, errmsg: String?) {

    }
}
