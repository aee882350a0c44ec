/*
 * Exposes one Boolean LiveData for the family operation page and makes no requests.
 */
package com.daldevel.me.vm

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import app.coroutine.MeRepository

/**
 * 家族经营页面VM
 */
class FamilyManagerVM(val repository: MeRepository) : BaseViewModel() {

    val managerLiveData = MutableLiveData<Boolean>()
}
