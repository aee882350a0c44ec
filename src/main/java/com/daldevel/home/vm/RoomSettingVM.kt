/*
 * Sends room settings to the repository and reports the result on saveRoomInfoLiveData; the other
 * holders are not set here. saveRoomInfo checks for a current room and the caller's role, then
 * collects the request flow on an IO coroutine that is cancelled with the view model.
 */
package com.daldevel.home.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.home.coroutines.HomeRepository
import com.daldevel.home.bean.RoomBgBean
import com.daldevel.home.bean.RoomTagBean
import app.util.click.JsonWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import room.features.RoomState
import base.BaseViewModel

class RoomSettingVM(val repository: HomeRepository): BaseViewModel() {
    val saveRoomInfoLiveData by lazy { MutableLiveData<JsonWrapper?>() }
    val roomInfoLiveData by lazy { MutableLiveData<Any>() }
    val roomStateLiveData by lazy { MutableLiveData<Any>() }
    val roomBgList by lazy { MutableLiveData<List<RoomBgBean>?>() }
    val gameTagsLiveData by lazy { MutableLiveData<List<RoomTagBean>?>() }

    fun saveRoomInfo(playInfo: String,info1:String?,info2:String?,info3:String?,info4:String?,info5:String?){
        // With no current room, or when the caller is neither owner nor online, the call posts
        // nothing, so observers get no update.
        RoomState.currentRoom ?: return
        // only the owner or an online member may save the room settings
        if (RoomState.isRoomOwner() || RoomState.isSelfOnline()){
            viewModelScope.launch(Dispatchers.IO) {
                repository.requestWithParams(playInfo,info1,info2,info3,info4,info5)
                    .catch {
                        // A failed request posts null, so observers must read null as failure.
                        saveRoomInfoLiveData.postValue(null)
                    }
                    .collect {
                        saveRoomInfoLiveData.postValue(it)
                    }
            }
        }
    }
}
