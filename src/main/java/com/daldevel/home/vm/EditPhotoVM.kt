/*
 * Holds the repository plus LiveData for a photo URL and user data, with no logic of its own.
 */
package com.daldevel.home.vm

import androidx.lifecycle.MutableLiveData
import app.home.coroutines.HomeRepository
import com.daldevel.yangyang.bean.UserBean
import base.BaseViewModel

class EditPhotoVM(val repository: HomeRepository) : BaseViewModel() {

    val photoUrl = MutableLiveData<String>()

    // 用户信息
    val userInfo = MutableLiveData<UserBean>()
}
