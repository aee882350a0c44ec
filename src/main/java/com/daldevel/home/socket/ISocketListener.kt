package com.daldevel.home.socket

import zd.e_2

interface ISocketListener {

    fun onSuccess(session: e_2?)

    fun onError(e: Exception?)

    fun onClose(result: String?)

    /**
     * Receives raw JSON strings: kickoff messages and unmatched server pushes.
     */
    fun onNoticeMessage(imBean: String?)

}
