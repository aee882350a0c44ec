/*
 * Exposes a member-list LiveData for an invite view next to a public repository; nothing is loaded
 * here.
 */
package com.daldevel.home.vm

import androidx.lifecycle.MutableLiveData
import com.daldevel.home.socket.IMChatRoomMember
import app.home.coroutines.HomeRepository
import base.BaseViewModel

class RoomInviteVM(val repository: HomeRepository) : BaseViewModel() {
    val memberListLiveData = MutableLiveData<List<IMChatRoomMember>>()
}
