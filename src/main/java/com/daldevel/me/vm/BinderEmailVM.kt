package com.daldevel.me.vm

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import app.coroutine.MeRepository

/**
 * 绑定邮箱vm
 */
class BinderEmailVM(val repository: MeRepository) : BaseViewModel() {

    //发送验证码状态
    val sendCodeLiveData = MutableLiveData<Boolean>()

    //绑定邮箱状态
    val bindLiveData = MutableLiveData<Boolean>()

    //验证邮箱状态
    val verifyLiveData = MutableLiveData<Boolean>()

}
