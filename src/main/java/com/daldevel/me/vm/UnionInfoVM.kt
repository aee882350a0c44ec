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

class UnionInfoVM(val repository: MeRepository) : BaseViewModel() {

    val familyInfo = MutableLiveData<UnionSortBean.FamilyListBean>()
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

}
