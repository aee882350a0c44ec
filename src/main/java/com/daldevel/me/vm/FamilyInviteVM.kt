/*
 * Backs the family invite page with two separate loads, the invite info and the family's halls.
 * Each one is started in viewModelScope on the IO dispatcher and writes its own LiveData, so the
 * two can finish in either order.
 */
package com.daldevel.me.vm

import androidx.lifecycle.viewModelScope
import app.coroutine.FamilyConfigRoomFetch
import kotlinx.coroutines.Dispatchers
import renrilin.FamilyInviteInfoJob
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.daldevel.me.bean.FamilyIntiveInfoBean
import com.daldevel.me.bean.HallBean
import app.coroutine.MeRepository

class FamilyInviteVM(val repository: MeRepository) : BaseViewModel() {

    /**
     * Nullable, so a failed request can be told apart from a result.
     */
    val familyIdLiveData = MutableLiveData<String?>()

    val hallLiveData = MutableLiveData<HallBean?>()

    val inviteInfoLiveData = MutableLiveData<FamilyIntiveInfoBean?>()

    /** /family/getFamilyInviteInfo: the invite text into familyIdLiveData (null on failure). */
    fun requestInviteInfo(familyId: String) {
        // This VM is handed to the job so it can post into this VM's LiveData.
        viewModelScope.launch(Dispatchers.IO) { FamilyInviteInfoJob(this@FamilyInviteVM, familyId).run() }
    }

    /** /familySignUp/getConfigRoom: the family's halls into hallLiveData (null on failure). */
    fun requestHall(familyId: String) {
        // Runs on its own apart from requestInviteInfo, with no order between the two.
        viewModelScope.launch(Dispatchers.IO) { FamilyConfigRoomFetch(this@FamilyInviteVM, familyId).fetch() }
    }
}
