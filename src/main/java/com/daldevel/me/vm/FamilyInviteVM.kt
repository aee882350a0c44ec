package com.daldevel.me.vm

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.daldevel.me.bean.FamilyIntiveInfoBean
import com.daldevel.me.bean.HallBean
import app.coroutine.MeRepository

class FamilyInviteVM(val repository: MeRepository) : BaseViewModel() {

    /**
     * All three holders here accept null, so each observer must handle a missing value.
     */
    val familyIdLiveData = MutableLiveData<String?>()

    val hallLiveData = MutableLiveData<HallBean?>()

    val inviteInfoLiveData = MutableLiveData<FamilyIntiveInfoBean?>()

}
