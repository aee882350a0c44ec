package com.daldevel.home.vm

import androidx.lifecycle.MutableLiveData
import app.home.coroutines.HomeRepository
import com.daldevel.yangyang.bean.AccountInfo
import base.BaseViewModel

class LoginEmailVM(val repository: HomeRepository) : BaseViewModel() {

    /**
     * A re-subscribing observer receives the last stored login flag again.
     */
    val loginSuccess = MutableLiveData<Boolean>()

    // 账号信息
    val accountInfo = MutableLiveData<AccountInfo>()
}
