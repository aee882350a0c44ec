/*
 * Holds LiveData for fan, attention and friend lists and for one room, for screens to observe. No
 * method in this class posts to them.
 */
package com.daldevel.me.vm

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.daldevel.me.bean.AttentionBean
import com.daldevel.me.bean.FansListBean
import com.daldevel.me.bean.FriendListBean
import com.daldevel.yangyang.bean.RoomBean
import app.coroutine.MeRepository

class MeAFFModel(val repository: MeRepository) : BaseViewModel() {

    /**
     * Created on first access, so posters and observers must reach it through this property.
     */
    val lazyLiveData by lazy { MutableLiveData<Any>() }
    val fansList = MutableLiveData<FansListBean>()
    val attentionList = MutableLiveData<List<AttentionBean>>()
    val friendList = MutableLiveData<FriendListBean>()
    val roomData = MutableLiveData<RoomBean>()
}
