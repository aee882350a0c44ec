/*
 * View model keeping a MeRepository plus two String LiveData holders, stateData and messageData,
 * for observers.
 */
package com.daldevel.me.vm

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import app.coroutine.MeRepository

class  VerifyPhotoVM(val repository: MeRepository) : BaseViewModel() {
    val stateData = MutableLiveData<String>()
    val messageData = MutableLiveData<String>()



}
