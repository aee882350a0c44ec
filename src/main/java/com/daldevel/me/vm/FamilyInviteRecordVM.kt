package com.daldevel.me.vm

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.daldevel.me.bean.FamilyIntiveInfoBean
import app.coroutine.MeRepository

class FamilyInviteRecordVM(private val repository: MeRepository) : BaseViewModel() {

    /**
     * The list type is nullable, so observers must tell null apart from an empty list.
     */
    val recordsLiveData = MutableLiveData<List<FamilyIntiveInfoBean>?>()

}
