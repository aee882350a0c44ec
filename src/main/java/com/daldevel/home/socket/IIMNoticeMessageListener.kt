/*
 * Callback interface for IM login errors, reconnect events and incoming notice payloads.
 */
package com.daldevel.home.socket

import app.util.click.JsonWrapper

interface IIMNoticeMessageListener {

    //房间连接成功
    fun onIMReconnectEnterRoomSuccess()

    //IM账号登录失败
    fun onIMLoginError(code:Int,errMag:String?)

    fun onNotice(notice: JsonWrapper?)
    fun onIMReconnectSuccess()
}
