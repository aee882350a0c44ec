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

class UnionInfoVM(val repository: MeRepository) : BaseViewModel() {

    val familyInfo = MutableLiveData<UnionSortBean.FamilyListBean>()
    val memberList = MutableLiveData<List<MemberBean>>()
    val equityData = MutableLiveData<EquityBean>()
    val roomList = MutableLiveData<List<FamilyRoomBean>>()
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

}
