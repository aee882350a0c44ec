package com.daldevel.home.vm

import androidx.lifecycle.MutableLiveData
import app.home.coroutines.HomeRepository
import com.daldevel.yangyang.bean.UserBean
import base.BaseViewModel

/**
 * The last save outcome stays stored, so observers that attach later still receive it.
 */
class AddUserInfoVM(val repository: HomeRepository) : BaseViewModel() {

    val userInfo = MutableLiveData<UserBean>()

    val saveResult = MutableLiveData<Boolean>()
}
