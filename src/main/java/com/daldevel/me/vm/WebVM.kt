/*
 * Holds a URL LiveData that LiveDataFactory creates lazily, on the first getUrlLiveData call.
 */
package com.daldevel.me.vm

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import app.coroutine.MeRepository

class WebVM(val repository: MeRepository) : BaseViewModel() {
    private val urlData : MutableLiveData<String> by lazy(LiveDataFactory)
    fun getUrlLiveData():MutableLiveData<String>{
        return urlData
    }

}
