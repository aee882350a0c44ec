/*
 * A BaseViewModel subclass that only keeps an IMRepository.
 */
package com.netease.yunxin.kit.im.vm

import base.BaseViewModel

class ChatVM(private val mRepository: IMRepository): BaseViewModel() {

}
