/*
 * Keeps one room socket and a single notice listener, and moves the current room's data into
 * RoomState. initIM clears RoomState, reconnects, and sends a login once the handshake completes.
 * A successful login re-enters RoomState.currentRoom, if there is one. Every request goes through
 * send, which reports -1 "socket为null" straight away when no socket exists. enterRoom parses the
 * join reply's room_info, member and queue_list into RoomState, and server pushes go to whichever
 * listener was set last.
 */
package com.daldevel.home.socket

import app.core.App
import app.util.click.JsonWrapper
import com.google.gson.JsonObject
import com.daldevel.home.bean.RoomMicInfo
import com.daldevel.home.bean.RoomQueueInfo
import com.daldevel.yangyang.bean.ClientCustomData
import com.daldevel.yangyang.bean.RoomBean
import com.daldevel.yybase.utils.ToastUtils2
import org.json.JSONException
import room.features.RoomState
import json.GsonHolder
import org.java_websocket.handshake.ServerHandshake
import java.net.SocketTimeoutException

/**
 * A singleton, so the socket, the listener and the callbacks below are shared by every caller in
 * the process.
 */
object SocketMessageManager {

    /**
     * Hears the pushes of the room socket: each notice is handed on as its JSON. Login and
     * reconnect events are not its concern.
     */
    abstract class IMNoticeMessageCallback : IIMNoticeMessageListener {
        /**
         * Called only with a non-null notice; onNotice drops a null notice without any callback.
         */
        abstract fun onReceivedRoomMessage(message: JsonWrapper)

        override fun onNotice(notice: JsonWrapper?) {
            if (notice != null) onReceivedRoomMessage(notice)
        }

        /**
         * Reconnect and login events are deliberately ignored here, so subclasses only override
         * onReceivedRoomMessage.
         */
        override fun onIMReconnectEnterRoomSuccess() {}

        override fun onIMLoginError(code: Int, errMag: String?) {}

        override fun onIMReconnectSuccess() {}
    }

    /**
     * The answer to a sent room message: errno 0 is a success with the reply's data, any other
     * errno or a failed send is onFailed, a reply that cannot be read is onException.
     */
    abstract class IMSendMessageCallback : IMProCallBack() {
        abstract fun onSuccess(vararg msg: JsonWrapper?)

        abstract fun onFailed(code: Int, message: String?)

        abstract fun onException(throwable: Throwable?)

        /**
         * Any Exception that escapes the inherited handling of the raw reply is routed to
         * onException instead of propagating to the socket thread.
         */
        override fun onSuccess(reportResult: String?) {
            try {
                super.onSuccess(reportResult)
            } catch (e: Exception) {
                onException(e)
            }
        }

        override fun onSuccessPro(reportResult: IMReportBean?) {
            // A null report counts as a failure with code -1. For example, errno 5 with errmsg "x"
            // becomes onFailed(5, "x").
            if (reportResult != null && reportResult.errno == 0) {
                // The reply's data reaches the vararg overload as a single element.
                onSuccess(reportResult.data)
            } else {
                onFailed(reportResult?.errno ?: -1, reportResult?.errmsg)
            }
        }

        /**
         * Send-level errors, such as the missing-socket case from send, arrive here as onFailed
         * with the same code and message.
         */
        override fun onError(errCode: Int, errorMsg: String?) {
            onFailed(errCode, errorMsg)
        }
    }

    /** The answer to a seat change: the raw reply, or onFailed when it could not be sent. */
    abstract class IMUpdateMuicCallback : IMSendCallBack() {
        abstract fun onFailed(code: Int, message: String?)

        abstract fun onException(throwable: Throwable?)

        /**
         * Only errors are adapted; a reply still arrives through the inherited IMSendCallBack
         * handling.
         */
        override fun onError(errCode: Int, errorMsg: String?) {
            onFailed(errCode, errorMsg)
        }
    }

    private const val TAG = "SocketMessageManager"
    /**
     * Created eagerly and nullable. initIM reuses this instance and only builds a new one when it
     * is null. send and isConnect each have a fallback for null.
     */
    private var socketManager: SocketImpl? = SocketImpl()
    /**
     * Only one listener is held, so the last setter call wins. It receives pushes, reconnect
     * success, room re-entry success and login errors.
     */
    private var iIMNoticeMessageListener: IIMNoticeMessageListener? = null

    /**
     * Does nothing without a current room. Otherwise it refreshes the mic view, then rejoins with
     * no custom data. A rejoin error is swallowed; only success reaches the listener.
     */
    private fun onImLoginRenewEnterRoom() {
        if (RoomState.currentRoom == null) return
        IMRoomNoticeManager.noticeUpdateMicroView()

        enterRoom(RoomState.currentRoom!!, object : IMProCallBack() {

            override fun onError(errCode: Int, errMsg: String?) {}
            override fun onSuccessPro(data: IMReportBean?) {

                iIMNoticeMessageListener?.onIMReconnectEnterRoomSuccess()
            }

        }, null)
    }

    fun setIMNoticeMessageListener(iIMNoticeMessageListener: IIMNoticeMessageListener) {
        this.iIMNoticeMessageListener = iIMNoticeMessageListener
    }

    /**
     * Unlike setIMNoticeMessageListener, this setter accepts null, which clears the listener so
     * pushes are dropped.
     */
    fun setIIMNoticeMessageListener(iIMNoticeMessageListener: IIMNoticeMessageListener?) {
        this.iIMNoticeMessageListener = iIMNoticeMessageListener
    }

    fun getIIMNoticeMessageListener(): IIMNoticeMessageListener? {
        return iIMNoticeMessageListener
    }

    /**
     * Reports false when there is no socket instance, rather than throwing.
     */
    fun isConnect(): Boolean {
        return socketManager?.run {
            isConnect()
        } ?: run {
            false
        }
    }

    /**
     * 更新本地数据
     *
     * @param roomInfoStr      roomInfo 房间数据
     * @param queueListJsonObj queue_list 麦序数据
     * @param memberStr        member 用户数据
     */
    private fun setServerMicInfo(roomInfoStr: String?, memberStr: String?, queueListJsonObj: List<JsonWrapper>) {
        val newRoomInfo = GsonHolder.gson.fromJson(roomInfoStr, RoomBean::class.java)
        val member = GsonHolder.gson.fromJson(memberStr, IMChatRoomMember::class.java)
        // The owner is only overwritten when a member was parsed, so a missing member keeps the
        // previous owner.
        if (member != null) {
            RoomState.owner = member
        }
        var hideFace = mutableListOf<Int>();
        if (RoomState.currentRoom != null) {

            hideFace = RoomState.currentRoom!!.hideFace;
        }
        RoomState.currentRoom = newRoomInfo
        RoomState.currentRoom!!.hideFace = hideFace;
        RoomState.currentIndex = newRoomInfo.type
        val queueListSize = queueListJsonObj.size
        for (j in 0 until queueListSize) {
            val queueObj = queueListJsonObj[j]
            val key = queueObj.getIntValue("key")
            val valueObj = queueObj.getObject("value")
            // member is optional per queue entry, but mic_info is always read.
            val queueMember = if (valueObj.has("member"))
                GsonHolder.gson.fromJson(
                    valueObj.getStringValue("member"),
                    IMChatRoomMember::class.java
                )
            else null
            val micInfo = GsonHolder.gson.fromJson(
                valueObj.getStringValue("mic_info"),
                RoomMicInfo::class.java
            )
            val info = RoomQueueInfo(micInfo, queueMember)
            // Entries are put by key, so key 3 replaces queueInfos[3]. Keys absent from this list
            // keep their old entries unless RoomState.reset cleared them.
            RoomState.queueInfos.put(key, info)
        }
    }

    /**
     * currentRoom and currentIndex are set before the request, so RoomState already points at the
     * target room even if the join fails. A home party room sends "2" and any other type sends an
     * empty string.
     */
    fun enterRoom(roomInfo: RoomBean, imProCallBack: IMProCallBack, clientCustomData: ClientCustomData?) {
        RoomState.currentRoom = roomInfo
        RoomState.currentIndex = roomInfo.type
        roomInfo.roomId
        send(
            IMModelFactory.createJoinAvRoomModel(
                roomInfo.roomId,
                if (roomInfo.type == RoomBean.ROOMTYPE_HOME_PARTY) "2" else "",
                clientCustomData
            ), object : IMProCallBack() {
                override fun onError(errCode: Int, errMsg: String?) {
                    imProCallBack.onError(errCode, errMsg)
                }

                override fun onSuccessPro(data: IMReportBean?) {
                    // A reply with null data or null resData invokes neither callback on
                    // imProCallBack.
                    if (data != null && data.resData != null) {
                        // The connection flag is set before errno is checked, so it is true even
                        // when the join is refused.
                        IMRoomNoticeManager.imRoomConnection = true
                        val errCode = data.errno
                        if (errCode != 0) {
                            imProCallBack.onError(errCode, data.errmsg)
                            return
                        }
                        val jsonData = data.data
                        val roomInfoStr = jsonData!!.getStringValue("room_info")
                        val memberStr = jsonData.getStringValue("member")
                        // A missing or malformed queue_list is caught as JSONException and leaves
                        // an empty array. Elements whose text starts with "{" become JsonWrapper;
                        // anything else stays raw.
                        var queueListStrs = arrayOfNulls<Any>(0)
                        try {
                            val queueListJsonArray = jsonData.getJSONArray("queue_list")
                            queueListStrs = arrayOfNulls(queueListJsonArray.length())
                            for (j in 0 until queueListJsonArray.length()) {
                                var objectObj: Any = queueListJsonArray[j]
                                if (objectObj.toString().startsWith("{")) {
                                    objectObj = JsonWrapper.parse(objectObj.toString())
                                }
                                queueListStrs[j] = objectObj
                            }
                        } catch (e: JSONException) {
                        }
                        val queueListJsonObj: MutableList<JsonWrapper> = ArrayList()
                        // Raw elements fail the cast and are replaced by an empty JsonWrapper. For
                        // example, [{…}, 5] becomes [wrapper, JsonWrapper()], so indices stay
                        // aligned with queue_list.
                        for (j in queueListStrs.indices) {
                            try {
                                queueListJsonObj.add(queueListStrs[j] as JsonWrapper)
                            } catch (e: Exception) {
                                queueListJsonObj.add(JsonWrapper())
                            }
                        }
                        // Any exception while applying the room data is reported as -1101 with an
                        // empty message. On success the whole reply is passed on.
                        try {
                            queueListJsonObj.toString()
                            setServerMicInfo(
                                roomInfoStr,
                                memberStr,
                                queueListJsonObj
                            )
                        } catch (e: Exception) {
                            imProCallBack.onError(-1101, "")
                            return
                        }
                        imProCallBack.onSuccessPro(data)
                    }
                }
            }
        )
    }

    /**
     * imProCallBack is optional. On error it is told first, and only then is the missing-socket
     * case, reported by send, handled.
     */
    fun exitRoom(uid: Long, network: Int, imProCallBack: IMProCallBack?) {
        send(
            IMModelFactory.createExitRoom(uid, network),
            object : IMProCallBack() {
                override fun onError(errCode: Int, errMsg: String?) {
                    if (imProCallBack != null) {
                        imProCallBack.onError(errCode, errMsg)
                    }
                    // the socket was missing: set it up again
                    if (errCode == -1 && errMsg!!.contains("socket为null", false)) {
                        initIM()
                    }
                }

                override fun onSuccessPro(data: IMReportBean?) {
                    if (imProCallBack != null) {
                        imProCallBack.onSuccessPro(data)
                    }
                }
            })
    }

    /**
     * 发送文本消息
     *
     * @param roomId  房间ID
     * @param message 消息体
     */
    fun sendTxtMessage(roomId: String?, message: ChatRoomMessage, imSendCallBack: IMCallBack) {
        val content = JsonObject()
        content.addProperty("room_id", roomId)
        content.addProperty("member", GsonHolder.gson.toJson(message.imChatRoomMember))
        if (message.content != null) {
            content.addProperty("content", message.content)
        }
        val requestData = IMModelFactory.createRequestData(
            "sendText",
            content
        )
        send(requestData, imSendCallBack)
    }

    /**
     * 发送自定义消息
     *
     * @param roomId  房间ID
     * @param message 自定义消息体
     */
    fun sendCustomMessage(roomId: String?, message: ChatRoomMessage, imSendCallBack: IMCallBack) {
        val content = JsonObject()
        content.addProperty("room_id", roomId)
        val attachment = message.attachment
        if (attachment != null) {
            content.addProperty("custom", attachment.toJson(true))
        }
        if (message.imChatRoomMember != null) {
            content.addProperty(
                "member", GsonHolder.gson.toJson(
                    message.imChatRoomMember
                )
            )
        }
        if (message.giftInfo != null) {
            content.addProperty(
                "giftInfo",
                GsonHolder.gson.toJson(message.giftInfo)
            )
        }
        val requestData = IMModelFactory.createRequestData(
            "sendMessage",
            content
        )
        send(requestData, imSendCallBack)
    }


    /**
     * 更新麦序
     *
     * @param roomId   房间ID
     * @param action   行为
     * @param position 麦位
     */
    fun updateQueue(roomId: String, action: Int, position: Long, imCallBack: IMCallBack) {
        // A thin wrapper; the reply goes straight to imCallBack through send.
        send(IMModelFactory.createUpdateQueue(roomId, action, position), imCallBack)
    }

    /**
     * 轮询序列
     *
     * @param roomId roomId
     * @param position queueIndex
     */
    fun pollQueue(roomId: String, position: Int, imSendCallBack: IMSendCallBack) {
        send(IMModelFactory.createPollQueue(roomId, position), imSendCallBack)
    }

    /**
     * Room state is cleared first. The existing socket is disconnected and then connect is called
     * on the same instance. Login, and through it room re-entry, runs from the handshake callback.
     */
    fun initIM() {
        RoomState.reset()
        if (socketManager != null) {
            socketManager!!.disconnect()
        }
        if (socketManager == null) socketManager = SocketImpl()
        socketManager?.connect(object : ISocketListener {
            override fun onSuccess(session: ServerHandshake?) {
                // Login is sent once the handshake's status has been read.
                session!!.httpStatus
                session.httpStatusMessage
                imUserLogin()
            }

            // A null exception is ignored. A timeout gets a fixed message, and any other error
            // without a message falls back to "socket错误" before it is shown as a toast.
            override fun onError(e: Exception?) {
                if (e == null) return
                var msg = e.message
                if (e is SocketTimeoutException) {
                    msg = "超时处理"
                }
                if (msg == null) {
                    msg = "socket错误"
                }
                ToastUtils2.postToast(msg)
            }

            override fun onClose(msg: String?) {
                // A close with a null or empty reason is silent.
                if (msg == null || msg.isEmpty()) return
                ToastUtils2.postToast(msg)
            }

            // Each raw push is parsed and handed to the current listener; it is dropped when no
            // listener is set.
            override fun onNoticeMessage(data: String?) {
                iIMNoticeMessageListener?.run {
                    onNotice(JsonWrapper.parse(data))
                }
            }

        })
    }

    fun disconnect() {
        socketManager?.run {
            disconnect()
        }
    }

    /**
     * The request is serialized to a string. Without a socket, the callback fails synchronously
     * with -1 and "socket为null", which exitRoom checks for.
     */
    fun send(content: JsonObject, imCallBack: IMCallBack) {
        socketManager?.run {
            sendMessage(content.toString(), imCallBack)
        } ?: run {
            imCallBack.onError(-1, "socket为null")
        }
    }

    /**
     * isReconnect defaults to true, which allows one retry. Send errors and replies without
     * resData are ignored.
     */
    private fun imUserLogin(isReconnect: Boolean = true) {
        send(
            IMModelFactory.createLoginModel(
                App.Session.getUserTicket(),
                App.Session.getUserUid().toString()
            ),
            object : IMProCallBack() {

                override fun onError(errCode: Int, errMsg: String?) {}
                override fun onSuccessPro(data: IMReportBean?) {
                    data?.let {
                        if (data.resData == null) return@let
                        val errno = data.errno
                        val errMsg = data.errmsg
                        if (errno == 0) {
                            // On success onIMReconnectSuccess fires here. If a room is current,
                            // onIMReconnectEnterRoomSuccess follows once the room is re-entered.
                            iIMNoticeMessageListener?.run {
                                onIMReconnectSuccess()
                            }
                            onImLoginRenewEnterRoom()
                        } else if (isConnect()) {
                            if (isReconnect) {
                                when (errno) {
                                    100100, 100101 -> {}
                                    else -> {
                                        imUserLogin(false)
                                    }
                                }
                            }
                            iIMNoticeMessageListener?.run {
                                onIMLoginError(errno, errMsg)
                            }
                        }
                    }
                }
            })
    }
}
