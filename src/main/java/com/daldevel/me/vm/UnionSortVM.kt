package com.daldevel.me.vm

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.daldevel.me.bean.UnionSortBean
import app.coroutine.MeRepository

class UnionSortVM(val repository: MeRepository) : BaseViewModel() {

    val familyInfo = MutableLiveData<UnionSortBean.FamilyListBean>()
    /**
     * Sorted and filtered results live in separate holders, so filtering leaves the sorted data in
     * place.
     */
    val sortedUnions = MutableLiveData<UnionSortBean>()
    val filteredUnions = MutableLiveData<UnionSortBean>()
}
