package com.daldevel.home.vm

import androidx.lifecycle.MutableLiveData
import app.home.coroutines.HomeRepository
import com.daldevel.yangyang.bean.RoomBean
import com.daldevel.yangyang.bean.UserBean
import base.BaseViewModel

class UserMHVM(val repository: HomeRepository): BaseViewModel() {
    val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * User and room are nullable, so null can be posted, and observers must handle it.
     */
    val userLiveData = MutableLiveData<UserBean?>()
    val roomLiveData = MutableLiveData<RoomBean?>()
    val actionLiveData by lazy { MutableLiveData<Any>() }
    val statusLiveData by lazy { MutableLiveData<Any>() }
}
