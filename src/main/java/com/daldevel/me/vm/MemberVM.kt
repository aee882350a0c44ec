/*
 * Holds a member list with a user id, count and total as LiveData. No method in this class fills
 * them.
 */
package com.daldevel.me.vm

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.daldevel.me.bean.MemberBean
import app.coroutine.MeRepository

class MemberVM(val repository: MeRepository) : BaseViewModel() {

    val members = MutableLiveData<List<MemberBean>>()
    val userId = MutableLiveData<Long>()
    val count = MutableLiveData<Long>()
    val total = MutableLiveData<Long>()
}
