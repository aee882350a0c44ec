/*
 * Holds a searched family and sorted and filtered family lists. getFamilyInfo runs the id lookup
 * on the IO dispatcher inside viewModelScope, so the lookup stops when this model is cleared.
 */
package com.daldevel.me.vm

import androidx.lifecycle.viewModelScope
import app.coroutine.familyInfoCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.daldevel.me.bean.UnionSortBean
import app.coroutine.MeRepository

class UnionSortVM(val repository: MeRepository) : BaseViewModel() {

    val familyInfo = MutableLiveData<UnionSortBean.FamilyListBean>()
    /**
     * No method in this class posts to sortedUnions or filteredUnions.
     */
    val sortedUnions = MutableLiveData<UnionSortBean>()
    val filteredUnions = MutableLiveData<UnionSortBean>()

    /** Search by family id: /family/getFamilyInfo into familyInfo (null on failure). */
    fun getFamilyInfo(familyId: String) {
        viewModelScope.launch(Dispatchers.IO) { familyInfoCoroutine(familyId) }
    }
}
