package com.daldevel.me.vm

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import app.coroutine.MeRepository
import androidx.lifecycle.viewModelScope
import app.util.click.ParamSigner
import app.util.result.ResultHandler
import com.daldevel.yybase.utils.ToastUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class UnionModifyVM(val repository: MeRepository) : BaseViewModel() {

    /**
     * Name and icon results are posted separately, so either may arrive without the other.
     */
    val nameModified = MutableLiveData<Boolean>()
    val iconModified = MutableLiveData<Boolean>()

    /** /family/createFamilyTeam: the server's message is toasted, then nameModified gets true. */
    fun createFamily(logo: String, name: String, intro: String, notice: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.request<String?> {
                val params = hashMapOf("logo" to logo, "name" to name, "intro" to intro, "notice" to notice)
                val result = repository.api.createFamilyTeam(ParamSigner.sign(params))
                ResultHandler.handle(result.code, result.message) { emit(result.data?.toString()) }
            }.catch { nameModified.postValue(false) }.collect {
                ToastUtils2.postToast(it ?: "")
                nameModified.postValue(true)
            }
        }
    }

    /** /family/editFamilyTeam: iconModified gets true on success, false on failure. */
    fun editTeam(logo: String, name: String, intro: String, notice: String, familyId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.request<Boolean> {
                val params = hashMapOf("logo" to logo, "name" to name, "intro" to intro, "notice" to notice, "familyId" to familyId)
                val result = repository.api.editFamilyTeam(ParamSigner.sign(params))
                ResultHandler.handle(result.code, result.message) { emit(true) }
            }.catch { iconModified.postValue(false) }.collect { iconModified.postValue(it) }
        }
    }
}
