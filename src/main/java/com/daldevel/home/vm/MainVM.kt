/*
 * Holds the repository plus LiveData for a message, user data and update-check info, none of which
 * is set here.
 */
package com.daldevel.home.vm

import androidx.lifecycle.MutableLiveData
import app.home.coroutines.HomeRepository
import com.daldevel.yangyang.bean.CheckUpdataBean
import com.daldevel.yangyang.bean.UserBean
import base.BaseViewModel

class MainVM(val repository: HomeRepository) : BaseViewModel() {

    val message = MutableLiveData<String>()

    // 用户信息
    val userInfo = MutableLiveData<UserBean>()

    // 更新信息
    val updateInfo = MutableLiveData<CheckUpdataBean>()
}
