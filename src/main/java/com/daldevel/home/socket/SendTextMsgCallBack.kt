/*
 * Callback for sendTextMsg: success does nothing, and an error shows errmsg as a toast, with
 * fallback text when null.
 */
package com.daldevel.home.socket

import com.daldevel.yybase.utils.ToastUtils2

/**
 * 发送消息回调
 */
class SendTextMsgCallBack() : IMCallBack() {
    override fun onSuccess(msg: String?) {

    }

    override fun onError(errno: Int, errmsg: String?) {
        ToastUtils2.postToast(errmsg ?: "发送文本错误")
    }
}
