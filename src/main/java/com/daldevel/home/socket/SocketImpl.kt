/*
 * Keeps one WebSocket connection to the server, sends JSON requests that each carry a callback,
 * and reports connection events to an ISocketListener. Events arrive on the socket client's thread
 * and become Messages for SocketHandndler. That handler runs them on the main looper and either
 * calls the listener or matches a reply to its pending IMCallBack by id. socketStatus and
 * hasStartHeartBeat are shared by these events, by the public calls and by a 5-second exact alarm,
 * which sends heartbeats while connected and reconnects when not. connect(listener) must come
 * first, and sendMessage only sends while the status is CONNECTED and the client is open.
 */
package com.daldevel.home.socket

import android.app.AlarmManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.core.App
import com.google.gson.JsonObject
import com.daldevel.yybase.utils.ToastUtils2
import app.util.click.JsonWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import javax.net.ssl.SSLParameters
import org.java_websocket.client.WebSocketClient
import org.java_websocket.drafts.Draft_6455
import json.GsonHolder
import org.java_websocket.handshake.ServerHandshake

class SocketImpl {
    private companion object {
        const val TAG = "SocketImpl"
        /**
         * These are the what-codes for socketHandler: CHECK_CALL_BACK_TIMEOUT marks the delayed
         * timeout check for each request, and the other codes carry connection events to the
         * listener.
         */
        const val IM_CONNECT_SUCCESS = 1
        const val IM_CONNECT_ERROR = 2
        const val IM_CONNECT_MSG = 3
        const val IM_CONNECT_DISCONNECT = 4
        const val CHECK_CALL_BACK_TIMEOUT = 0
    }


    /**
     * Created lazily and used by every path that hands work to the main thread.
     */
    private val socketHandler by lazy {  SocketHandndler(this) }

    private var webSocketClient: WebSocketClient? = null
    internal var iSocketListener: ISocketListener? = null

    /**
     * Only CONNECTED allows sends. MANUALLY_DISCONNECT is kept through the close that follows, so
     * the alarm stops instead of reconnecting.
     */
    private var socketStatus = SocketStatus.CLOSED
    /**
     * Stops a second alarm chain from being scheduled when onConnectOpen fires again. It is
     * cleared on close, so the next open restarts the heartbeat.
     */
    private var hasStartHeartBeat = false

    //所有发送的meg id 集合,用于检测是否有超时的消息
    private val callBackHashtable = ConcurrentHashMap<Int, IMCallBack>()

    /**
     * In milliseconds; used both as the client's connect timeout and as the wait before a pending
     * callback fails.
     */
    private val TIMEOUT_TIME = 15 * 1000

    private val alarmManager: AlarmManager =
            App.Session.getContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager

    private fun createSocket() {
        // Builds the client on the main dispatcher. connect() then runs the handshake on the
        // library's own thread, so the overrides below are called off the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                webSocketClient = object : WebSocketClient(URI(imUrl()), Draft_6455(), null, TIMEOUT_TIME) {
                    override fun onOpen(handshakedata: ServerHandshake) {
                        onConnectOpen(handshakedata)
                    }

                    override fun onMessage(message: String) {
                        try {
                            // If parsing the text or reading the id throws, the message is printed
                            // and dropped.
                            val jsonWrapper = JsonWrapper.parse(message);
                            onConnectMessage(jsonWrapper.getInt("id"),jsonWrapper)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onClose(code: Int, reason: String, remote: Boolean) {
                        onConnectClose(code, reason)
                    }

                    override fun onError(e: Exception) {
                        onConnectError(e)
                    }

                    override fun onSetSSLParameters(sslParameters: SSLParameters) {
                        try {
                            // Any throwable from the library's default SSL setup is swallowed, so
                            // the handshake goes ahead with the parameters unchanged.
                            super.onSetSSLParameters(sslParameters)
                        } catch (e: Throwable) {

                        }
                    }
                }
                webSocketClient?.connect()
            } catch (e: Throwable) {
                // Failures while building the client, such as a malformed URI, surface only as a
                // toast; the listener is not called.
                ToastUtils2.postToast(e.message ?: "连接Socket出错")
            }

        }

    }

    internal fun onConnectClose(code: Int, reason: String?) {
        // Only the close of a connected socket reaches the listener.
        val wasConnected = socketStatus == SocketStatus.CONNECTED
        // hasStartHeartBeat is reset here only on a non-manual close, because disconnect() already
        // resets it through closeSocket.
        if (socketStatus != SocketStatus.MANUALLY_DISCONNECT) {
            hasStartHeartBeat = false
            socketStatus = SocketStatus.CLOSED
        }

        val msg = Message()
        msg.what = IM_CONNECT_DISCONNECT
        // For example, code 1000 with reason "bye" gives "code:1000bye"; no separator is added.
        msg.obj = "code:" + code + reason
        if (wasConnected) socketHandler.sendMessage(msg)

    }

    internal fun onConnectMessage(id: Int, imBean: JsonWrapper) {
        //这里如果断开了，不应该继续后面的
        if (socketStatus == SocketStatus.CLOSED) {
            return
        }

        val route = imBean.getString("route")
        // A kickoff closes the socket as a manual disconnect and passes the raw message to the
        // listener. The post comes after disconnect() because closeSocket removes every queued
        // handler message and callback.
        if (route=="kickoff"){
            disconnect()
            socketHandler.post {
                iSocketListener?.onNoticeMessage(imBean.toString() ?: "kickoff")
            }
            return
        }
        // Messages on this route are dropped without reaching the listener.
        if (route=="notciefromsvr"){
            return
        }


        val msg = Message()
        msg.what = IM_CONNECT_MSG
        msg.obj = imBean.toString()
        // arg1 carries the id, so the handler can look up the waiting callback.
        msg.arg1 = id

        socketHandler.sendMessage(msg)
    }

    internal fun onConnectOpen(handshakeData: ServerHandshake?) {
        // Set before the success message is queued, so a send made from the listener's onSuccess
        // already sees CONNECTED.
        socketStatus = SocketStatus.CONNECTED

        val msg = Message()
        msg.what = IM_CONNECT_SUCCESS
        msg.obj = handshakeData
        socketHandler.sendMessage(msg)

        if (!hasStartHeartBeat) {
            hasStartHeartBeat = true
            startAlarmHeartbeat()
        }


    }

    private fun clearCallBackMap() {
        if (callBackHashtable.size == 0) {
            return
        }
        callBackHashtable.clear()
    }


    private fun closeSocket() {
        clearCallBackMap()
        try {
            hasStartHeartBeat = false
            // This also drops pending timeout checks. With the map cleared above, a request still
            // in flight gets neither onSuccess nor onError.
            socketHandler.removeCallbacksAndMessages(null)
            // 1006 is the WebSocket close code for abnormal closure; exceptions from closing are
            // ignored.
            webSocketClient?.closeConnection(1006, "abnormal close");
        } catch (e: Exception) {
        }


    }


    private fun getHeartBeatData(): String {
        val heartBeatSign = IMModelFactory.createRequestData("heartbeat").toString()
        return heartBeatSign
    }

    /**
     * 心跳无回调，直接超时断开
     */
    internal fun heartBeatTimeOut() {
        // Setting CLOSED first means the next alarm sees no connection and calls reconnect()
        // instead of sending.
        socketStatus = SocketStatus.CLOSED
        closeSocket()
    }

    private val alarmListener: AlarmManager.OnAlarmListener = AlarmManager.OnAlarmListener {
        // Each run either sends one heartbeat and books the next alarm 5 s later, or, when not
        // connected, reconnects without booking another. onConnectOpen starts a new chain because
        // hasStartHeartBeat is false again by then. After a manual disconnect, the chain ends
        // here.
        if (isConnect()) {
            sendMessage(getHeartBeatData(), object : IMCallBack() {
                override fun onError(errorCode: Int, msg: String?) {
                    heartBeatTimeOut()
                }

                override fun onSuccess(message: String?) {
                    // An empty reply counts as a lost heartbeat, just like an error or the 15 s
                    // timeout.
                    if (message == null || message.length == 0) {
                        heartBeatTimeOut()
                    }
                }
            })

            startAlarmHeartbeat()

        } else {
            if (socketStatus != SocketStatus.MANUALLY_DISCONNECT) {
                reconnect()
            } else {
                stopAlarmHeartbeat()
            }
        }


    }


    /** The room socket's address is a setting ("socket.url"), so a run can point it at a local server. */
    private fun imUrl(): String {
       // Falls back to the built-in address when the system property is unset.
       return  System.getProperty("socket.url", "wss://im.chatroom.example/")
    }

    internal fun onConnectError(ex: Exception?) {
        val msg = Message()
        msg.what = IM_CONNECT_ERROR
        msg.obj = ex
        socketHandler.sendMessage(msg)
    }

    /**
     * 消息发送回调，收到消息回调
     *
     * @param msgId   msgId 消息发送成功回调
     */
    private fun callBackResponse(msgId: Int, imBean: String?) {
        var imCallBack: IMCallBack? = null
        // Only messages containing res_data are replies. A message with id 7 and res_data, while
        // callback 7 is pending, goes to onSuccess and leaves the map. Without res_data, or with
        // no such callback, the same text goes to the listener as a notice.
        if (imBean != null && imBean.contains("res_data", false)) {
            imCallBack = callBackHashtable.remove(msgId)
            //包含res_data时，这条信息是回调信息
        }
        if (null != imCallBack) {
            imCallBack.onSuccess(imBean)
        } else {
            iSocketListener?.onNoticeMessage(imBean)
        }
    }


    private fun reconnect() {
        // Pending callbacks are discarded without being told. The status becomes CLOSED, so sends
        // fail until onConnectOpen runs for the reopened client.
        clearCallBackMap()
        socketStatus = SocketStatus.CLOSED
        webSocketClient?.reconnect()
    }


    private fun startAlarmHeartbeat() {
        val triggerTime = System.currentTimeMillis()
        // RTC_WAKEUP lets the alarm wake the device. With a null handler, the listener runs on the
        // main thread.
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerTime + 5 * 1000,
                "SOCKET_LISTENER", alarmListener, null)
    }

    private fun stopAlarmHeartbeat() {
        alarmManager.cancel(alarmListener)
    }


    //////////////////////////////////////////////////公开接口///////////////////////////////////////
    fun connect(listener: ISocketListener) {
        this.iSocketListener = listener
        // Any earlier client is closed and its pending callbacks are dropped before a new client
        // is built.
        closeSocket()
        createSocket()
    }

    fun disconnect() {
        // The status is set first, so a close event that follows neither reaches the listener nor
        // leads the alarm to reconnect.
        socketStatus = SocketStatus.MANUALLY_DISCONNECT
        closeSocket()
    }


    /**
     * 判断是否是在线
     */
    fun isConnect(): Boolean {
        return socketStatus == SocketStatus.CONNECTED
    }

    fun isEmpty(input: String?): Boolean {
        // Treats null, "", "null", "-1" and strings made only of spaces, tabs, CR or LF as empty.
        // For example, two spaces and a newline count as empty, but " a" does not.
        if (input == null
                || input.length == 0
                || input == "null" || input == "-1") {
            return true
        }
        for (i in 0 until input.length) {
            val c = input[i]
            if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                return false
            }
        }
        return true
    }


    fun sendMessage(imMessage: String?, imCallBack: IMCallBack) {
        val jsonObject = GsonHolder.gson.fromJson(imMessage, JsonObject::class.java)
        // Any id already in the request is overwritten with the callback's id, which is how the
        // reply is matched later.
        jsonObject.addProperty("id", imCallBack.callbackId)
        val imBean = jsonObject.toString()
        var failMsg = ""
        // Each failing branch calls onError(-1, ...) once, either inside the branch or after the
        // if chain.
        if (isEmpty(imBean)) {
            failMsg = "im发送的消息有错误"
        } else if (socketStatus != SocketStatus.CONNECTED || webSocketClient == null) {
            failMsg = "socket为null"
            imCallBack.onError(-1, failMsg)
            return
        } else if (webSocketClient!!.isOpen) {//发送消息
            failMsg = "im消息发送失败"
            try {
                webSocketClient?.send(imBean)
            } catch (e: Exception) {
                imCallBack.onError(-1, failMsg)
                return
            }

            //将消息id放入队列中，超时后直接移除
            callBackHashtable[imCallBack.callbackId] = imCallBack
            val msg = Message()
            msg.what = CHECK_CALL_BACK_TIMEOUT
            msg.obj = imCallBack.callbackId
            socketHandler.sendMessageDelayed(msg, TIMEOUT_TIME.toLong())
            return
        } else {
            failMsg = "socket没有连上"
        }

        imCallBack.onError(-1, failMsg)
    }


    enum class SocketStatus {
        CONNECTED,
        CLOSED,
        MANUALLY_DISCONNECT
    }


    class SocketHandndler(socketImpl: SocketImpl): Handler(Looper.getMainLooper()) {
        /**
         * The reference is weak, so queued messages do not keep SocketImpl alive; once it is
         * collected, messages are dropped.
         */
        private val mRef: WeakReference<SocketImpl> = WeakReference<SocketImpl>(socketImpl)

        override fun handleMessage(msg: Message) {
            val socketImpl = mRef.get() ?: return
            when (msg.what) {
                IM_CONNECT_DISCONNECT -> {
                    socketImpl.iSocketListener?.onClose(msg.obj as? String)
                }
                IM_CONNECT_ERROR -> socketImpl.iSocketListener?.onError(msg.obj as? Exception)
                IM_CONNECT_SUCCESS -> socketImpl.iSocketListener?.onSuccess(msg.obj as? ServerHandshake)
                IM_CONNECT_MSG -> socketImpl.callBackResponse(msg.arg1, msg.obj as? String)
                // Fails a callback still waiting after 15 s through onError; if the reply
                // came first, remove does nothing.
                CHECK_CALL_BACK_TIMEOUT -> socketImpl.callBackHashtable.remove(msg.obj as Int)?.onError(-1, "im消息超时")
            }
        }
    }

}
