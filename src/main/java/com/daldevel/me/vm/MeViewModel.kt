/*
 * Holds the signed-in user's profile, a text value and a family for observers. loadUserInfo starts
 * the profile reload on the IO dispatcher inside viewModelScope, so the reload is cancelled when
 * this model is cleared.
 */
package com.daldevel.me.vm

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.daldevel.me.bean.UnionSortBean
import com.daldevel.yangyang.bean.UserBean
import app.coroutine.MeRepository
import app.coroutine.LoginUserInfoFetch
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MeViewModel(val repository: MeRepository) : BaseViewModel() {

    val userData = MutableLiveData<UserBean>()
    val textData = MutableLiveData<String>()
    val familyData = MutableLiveData<UnionSortBean.FamilyListBean>()

    /** Reloads the signed-in user's profile (GET /user/v3/get) into userData. */
    fun loadUserInfo() {
        // The call returns at once; the fetch gets this model itself, and results arrive later
        // through the LiveData.
        viewModelScope.launch(Dispatchers.IO) { LoginUserInfoFetch(this@MeViewModel).fetch() }
    }
}
