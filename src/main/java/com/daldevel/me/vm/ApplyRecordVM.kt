/*
 * Backs the family application records page: the list is loaded page by page into recordsLiveData,
 * and one record's operation is sent through ApplyOperatorFlow. Its outcome goes to statusLiveData
 * together with the row's position.
 */
package com.daldevel.me.vm

import app.coroutine.getFamilyApplyList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.daldevel.me.bean.ApplyRecordBean
import com.daldevel.me.bean.ApplyRecordStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.coroutine.ApplyOperatorFlow
import app.coroutine.MeRepository

/**
 * 申请记录vm
 */
class ApplyRecordVM(val repository: MeRepository) : BaseViewModel() {

    /**
     * Nullable, so a failed load can be told apart from an empty page.
     */
    val recordsLiveData = MutableLiveData<List<ApplyRecordBean>?>()

    /**
     * Pairs the sent status with the row's list position so the page can update just that row;
     * null means the operation failed.
     */
    val statusLiveData = MutableLiveData<ApplyRecordStatus?>()

    /** /family/getFamilyApplyList, 20 a page, into recordsLiveData (null on failure). */
    fun requestApplyRecordFamilyList(familyId: String, pageNo: Int) {
        // The helper gets this VM rather than the coroutine scope, so it can reach the VM's
        // LiveData.
        viewModelScope.launch(Dispatchers.IO) { getFamilyApplyList(this@ApplyRecordVM, familyId, pageNo) }
    }

    /**
     * position is never sent to the server; it is only echoed back in the result.
     */
    fun applyOperator(
        familyId: String,
        userId: String,
        status: Int,
        operateType: Int,
        position: Int
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.request {
                // ApplyOperatorFlow is built first and then called with the request block's
                // receiver.
                ApplyOperatorFlow(
                    familyId,
                    userId,
                    status,
                    operateType,
                    repository
                )(this)
            }.catch {
                statusLiveData.postValue(null)
            }.collect {
                // For example, status 1 on the row at position 3 posts ApplyRecordStatus(1, 3).
                statusLiveData.postValue(ApplyRecordStatus(status, position))
            }
        }
    }

}
