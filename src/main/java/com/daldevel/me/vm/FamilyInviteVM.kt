package com.daldevel.me.vm

import androidx.lifecycle.viewModelScope
import app.util.click.ParamSigner
import app.util.result.ResultHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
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

    /** /family/getFamilyInviteInfo: the invite text into familyIdLiveData (null on failure). */
    fun requestInviteInfo(familyId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.request<String?> {
                val result = repository.api.getFamilyInviteInfo(ParamSigner.sign(hashMapOf("familyId" to familyId)))
                ResultHandler.handle(result.code, result.message) { emit(result.data) }
            }.catch { familyIdLiveData.postValue(null) }.collect { familyIdLiveData.postValue(it) }
        }
    }

    /** /familySignUp/getConfigRoom: the family's halls into hallLiveData (null on failure). */
    fun requestHall(familyId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.request<HallBean?> {
                val result = repository.api.getFamilySignUpConfigRoom(ParamSigner.sign(hashMapOf("familyId" to familyId)))
                ResultHandler.handle(result.code, result.message) { emit(result.data) }
            }.catch { hallLiveData.postValue(null) }.collect { hallLiveData.postValue(it) }
        }
    }

}
