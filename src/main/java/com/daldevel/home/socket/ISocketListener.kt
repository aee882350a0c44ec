/*
 * Callbacks that SocketImpl delivers on the main thread: the connection opened, an error, the
 * connection closed, and incoming messages that match no request.
 */
package com.daldevel.home.socket

import org.java_websocket.handshake.ServerHandshake

interface ISocketListener {

    fun onSuccess(session: ServerHandshake?)

    fun onError(e: Exception?)

    fun onClose(result: String?)

    fun onNoticeMessage(imBean: String?)

}
