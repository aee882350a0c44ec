/*
 * Passes the socket's IM callbacks on to IMRoomNoticeManager, which registers an instance of this
 * class when first used. Incoming notices are logged and handed to dealChatMessage. A reconnect
 * that re-enters the room sets imRoomConnection back to true, and every login error shows a toast.
 */
package com.daldevel.home.socket

import android.util.Log
import app.core.App
import com.daldevel.yybase.utils.ToastUtils2
import app.util.click.JsonWrapper
import room.features.RoomState

class InComingRoomMessageListener : IIMNoticeMessageListener {
    override fun onIMLoginError(code: Int, errMessage: String?) {
        when (code) {
            // These two codes are rebuilt as the errno/errmsg JSON a kickoff notice carries and
            // handled by onKickOffLogin.
            100100, 100101 -> {
                val json: JsonWrapper = JsonWrapper()
                try {
                    json.put("errno", code)
                } catch (e: Exception) {
                }
                try {
                    json.put("errmsg", errMessage)
                } catch (e: Exception) {
                }
                IMRoomNoticeManager.onKickOffLogin(json)
            }
        }
        ToastUtils2.postToast(errMessage ?: "im登录错误")
    }

    override fun onIMReconnectSuccess() {}
    override fun onIMReconnectEnterRoomSuccess() {
        IMRoomNoticeManager.imRoomConnection = true
        var roomBean = RoomState.currentRoom
        var mContext = App.context
        if (RoomState.isAccountInQueue(App.Session.getUserUid().toString())) {
            var info = RoomState.findQueueInfoByAccount(App.Session.getUserUid().toString())
            if (info?.mRoomMicInfo != null) {
                if (info.mRoomMicInfo.isMicMute() == false) {
                    info.mRoomMicInfo.isMicLock()
                }
            }
        }
    }

    override fun onNotice(content: JsonWrapper?) {
        Log.d(
            IMRoomNoticeManager.TAG, "onNotice: $content"
        )
        IMRoomNoticeManager.dealChatMessage(content)
    }
}
