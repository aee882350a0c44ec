package com.daldevel.home.socket

/**
 * The callback of a socket send whose reply is taken as it comes (the raw reply text).
 */
abstract class IMSendCallBack : IMCallBack()
