/*
 * Callback for sendGiftMessage: errors are ignored, and a success report is logged only when the
 * bean is present with errno 0.
 */
package com.daldevel.home.socket

import com.blankj.utilcode.util.LogUtils

/**
 * 发送礼物回调
 */
class SendGiftMessageCallBack() : IMProCallBack() {
    override fun onError(errno: Int, errmsg: String?) {

    }

    override fun onSuccessPro(bean: IMReportBean?) {
        if (bean != null && bean.errno == 0) {
            LogUtils.d(
                IMRoomNoticeManager.TAG, "gift send onSuccess"
            )
        }
    }


}
