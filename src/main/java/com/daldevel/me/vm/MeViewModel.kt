package com.daldevel.me.vm

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.daldevel.me.bean.UnionSortBean
import com.daldevel.yangyang.bean.UserBean
import app.coroutine.MeRepository

/**
 * Each field is a separate LiveData, so posting one leaves the others unchanged.
 */
class MeViewModel(val repository: MeRepository) : BaseViewModel() {

    val userData = MutableLiveData<UserBean>()
    val textData = MutableLiveData<String>()
    val familyData = MutableLiveData<UnionSortBean.FamilyListBean>()
}
