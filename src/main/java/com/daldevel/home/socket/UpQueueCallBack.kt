/*
 * Handles the reply to an up-queue request. Errors are ignored. A successful reply with errno 0
 * and result data, sent for an invite, has IMRoomNoticeManager announce the invited uid at
 * micPosition.
 */
package com.daldevel.home.socket

class UpQueueCallBack(private val isInviten: Boolean, private val micPosition: Int,private val uid: Long) :
        IMProCallBack() {

    override fun onError(errno: Int, errmsg: String?) {
    }

    override fun onSuccessPro(imBean: IMReportBean?) {
        if (imBean == null || imBean.resData == null) {
            return
        }

        if (imBean.errno==0&&isInviten){
            IMRoomNoticeManager.noticeInviteUpMic(micPosition, uid.toString())
        }
    }


}
