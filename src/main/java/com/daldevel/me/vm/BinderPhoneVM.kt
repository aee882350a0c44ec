/*
 * Holds the phone binding page's state as String LiveData: the SMS code, the phone change result,
 * the bind result and the bound number.
 */
package com.daldevel.me.vm

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import app.coroutine.MeRepository

/**
 * 绑定手机vm
 */
class BinderPhoneVM(val repository: MeRepository) : BaseViewModel() {

    init {
        MutableLiveData<Any>()
    }

    //短信liveData
    val codeLiveData = MutableLiveData<String>()

    /**
     * Built on first access, unlike the fields built with the VM.
     */
    val changePhoneLiveData by lazy {
        MutableLiveData<String>()
    }

    //绑定结果
    val bindLiveData = MutableLiveData<String>()

    //绑定号码
    val phoneLiveData = MutableLiveData<String>()

}
