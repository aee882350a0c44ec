/*
 * Exposes gift-wall, user and message LiveData for a room details view; the class itself posts no
 * values and keeps its repository as a public property.
 */
package com.daldevel.home.vm

import androidx.lifecycle.MutableLiveData
import com.daldevel.home.bean.GiftWallBean
import com.daldevel.yangyang.bean.UserBean
import app.home.coroutines.HomeRepository
import base.BaseViewModel

class RoomDetailsVM(val repository: HomeRepository) : BaseViewModel() {
    val giftWallLiveData = MutableLiveData<List<GiftWallBean>>()
    val userLiveData = MutableLiveData<UserBean>()
    val messageLiveData = MutableLiveData<String>()
}
