package com.daldevel.me.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.daldevel.me.bean.EquityBean
import com.daldevel.me.bean.FamilyRoomBean
import com.daldevel.me.bean.MemberBean
import com.daldevel.me.bean.UnionSortBean
import kotlinx.coroutines.launch
import app.coroutine.MeRepository
import app.coroutine.getFamilyMember
import app.coroutine.fetchFamilyRoomList
import app.coroutine.ReopenRoomFlow
import com.daldevel.yangyang.bean.ServiceResult
import kotlinx.coroutines.Dispatchers
import app.coroutine.ApplyExitTeamCoroutine
import app.coroutine.JoinFamilyInfoFlow
import app.coroutine.UnionFamilyInfoFetcher
import app.coroutine.applyJoinFamilyTeam as joinFamilyTeam

class UnionInfoVM(val repository: MeRepository) : BaseViewModel() {

    val familyInfo = MutableLiveData<UnionSortBean.FamilyListBean?>()
    val memberList = MutableLiveData<List<MemberBean>>()
    val equityData = MutableLiveData<EquityBean>()
    val roomList = MutableLiveData<List<FamilyRoomBean>>()
    /** Answer of /room/reopen (ServiceResult<RoomBean>); null when the request failed. */
    val home = MutableLiveData<ServiceResult<*>?>()
    /**
     * Created on first access. Values are untyped, so observers must cast them.
     */
    val firstLazyLiveData by lazy { MutableLiveData<Any>() }
    val secondLazyLiveData by lazy { MutableLiveData<Any>() }
    val thirdLazyLiveData by lazy { MutableLiveData<Any>() }

    /**
     * familyId is passed through unchanged. This always starts at the first page, so later pages
     * need a separate request.
     */
    fun loadUnionInfo(familyId: String) {
        // The coroutine body is the fetch block itself, started with page "0"
        getFamilyMember(familyId, "0")
    }

    /** One page of the family's party rooms into roomList. */
    fun getRoomList(familyId: String, page: String) {
        viewModelScope.launch(Dispatchers.IO) { fetchFamilyRoomList(familyId, page) }
    }

    /** Reopens the user's own room of the given type; the answer goes to home. */
    fun reopenHome(uid: String, tagType: String) {
        viewModelScope.launch(Dispatchers.IO) { with(ReopenRoomFlow(this@UnionInfoVM, uid, tagType)) { invoke() } }
    }

    /** Exit request submitted (true) or failed (false). */
    val hasSignStatus = MutableLiveData<Boolean>()

    /** Join request submitted (true) or failed (false). */
    val hasJoinLiveData = MutableLiveData<Boolean>()

    /** Another family's page: /family/getFamilyInfo into familyInfo (null on failure). */
    fun getUnionFamilyInfo(familyId: String) {
        viewModelScope.launch(Dispatchers.IO) { UnionFamilyInfoFetcher(this@UnionInfoVM, familyId).fetch() }
    }

    /** The user's own family: /family/getJoinFamilyInfo; code 4201 (none) gives an empty bean. */
    fun getJoinFamilyInfo() {
        viewModelScope.launch(Dispatchers.IO) { JoinFamilyInfoFlow(this@UnionInfoVM)() }
    }

    /** /family/applyExitTeam: the leader has to approve. */
    fun applyExitTeam(familyId: String) {
        viewModelScope.launch(Dispatchers.IO) { ApplyExitTeamCoroutine(this@UnionInfoVM, familyId).exec() }
    }

    /** /family/applyJoinFamilyTeam: the leader has to approve. */
    fun applyJoinFamilyTeam(familyId: String) {
        viewModelScope.launch(Dispatchers.IO) { joinFamilyTeam(familyId) }
    }

}
