package com.daldevel.me.vm

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import app.coroutine.MeRepository

class UnionModifyVM(val repository: MeRepository) : BaseViewModel() {

    /**
     * Name and icon results are posted separately, so either may arrive without the other.
     */
    val nameModified = MutableLiveData<Boolean>()
    val iconModified = MutableLiveData<Boolean>()
}
