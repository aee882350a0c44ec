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
import app.coroutine.MeRepository

class FamilyInviteRecordVM(private val repository: MeRepository) : BaseViewModel() {

    /**
     * The list type is nullable, so observers must tell null apart from an empty list.
     */
    val recordsLiveData = MutableLiveData<List<FamilyIntiveInfoBean>?>()

    /** /family/getFamilyInviteUserList, 20 a page, into recordsLiveData (null on failure). */
    fun getInviteRecord(familyId: String, pageNo: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.request<List<FamilyIntiveInfoBean>?> {
                val params = hashMapOf("familyId" to familyId, "current" to pageNo, "pageSize" to "20")
                val result = repository.api.getFamilyInviteUserList(ParamSigner.sign(params))
                ResultHandler.handle(result.code, result.message) { emit(result.data) }
            }.catch { recordsLiveData.postValue(null) }.collect { recordsLiveData.postValue(it) }
        }
    }

}
