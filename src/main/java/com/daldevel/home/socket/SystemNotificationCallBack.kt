/*
 * Callback for systemNotification sends; success and error are both ignored.
 */
package com.daldevel.home.socket

/**
 * 系统推送回调
 */
class SystemNotificationCallBack() : IMSendCallBack() {
    override fun onSuccess(msg: String?) {

    }

    override fun onError(errno: Int, errmsg: String?) {

    }
}
