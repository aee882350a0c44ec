/*
 * Loads a family's invite records a page at a time into recordsLiveData, through
 * FamilyInviteListFetch2 running in viewModelScope.
 */
package com.daldevel.me.vm

import androidx.lifecycle.viewModelScope
import app.coroutine.FamilyInviteListFetch2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.daldevel.me.bean.FamilyIntiveInfoBean
import app.coroutine.MeRepository

class FamilyInviteRecordVM(val repository: MeRepository) : BaseViewModel() {

    /**
     * Nullable, so a failed page differs from an empty one.
     */
    val recordsLiveData = MutableLiveData<List<FamilyIntiveInfoBean>?>()

    /** /family/getFamilyInviteUserList, 20 a page, into recordsLiveData (null on failure). */
    fun getInviteRecord(familyId: String, pageNo: String) {
        // pageNo is a String here, not an Int as in ApplyRecordVM. viewModelScope cancels the
        // fetch when the VM is cleared.
        viewModelScope.launch(Dispatchers.IO) { FamilyInviteListFetch2(this@FamilyInviteRecordVM, familyId, pageNo).fetch() }
    }
}
