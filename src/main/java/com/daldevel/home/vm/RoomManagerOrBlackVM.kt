/*
 * Holds observable state for a room's manager and black lists and for the results of changing
 * them; it defines no requests, so these values can only be set from outside.
 */
package com.daldevel.home.vm

import androidx.lifecycle.MutableLiveData
import app.home.coroutines.HomeRepository
import com.daldevel.home.socket.IMChatRoomMember
import base.BaseViewModel

class RoomManagerOrBlackVM(val repository: HomeRepository): BaseViewModel() {
    /**
     * Each holder is built by lazy on first access, so a screen that never reads one never creates
     * it.
     */
    val managerListLiveData by lazy { MutableLiveData<List<IMChatRoomMember>?>() }
    val blackListLiveData by lazy { MutableLiveData<List<IMChatRoomMember>?>() }
    val managerChangeLiveData by lazy { MutableLiveData<String?>() }
    val blackChangeLiveData by lazy { MutableLiveData<Any>() }
    val lazyLiveDataD by lazy { MutableLiveData<String>() }
}
