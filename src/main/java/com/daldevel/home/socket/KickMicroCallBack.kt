/*
 * Send-result callback whose onSuccess and onError each only read IMRoomNoticeManager.TAG into a
 * local value.
 */
package com.daldevel.home.socket

class KickMicroCallBack : IMSendCallBack() {
    override fun onSuccess(data: String?) {
        val tag = IMRoomNoticeManager.TAG
    }

    override fun onError(code: Int, msg: String?) {
        val tag = IMRoomNoticeManager.TAG
    }
}
