/*
 * Holds the repository and a LiveData list of group detail entries, which nothing here fills.
 */
package com.daldevel.home.vm

import androidx.lifecycle.MutableLiveData
import app.home.coroutines.HomeRepository
import com.daldevel.home.bean.GroupDetailsBean
import base.BaseViewModel

class GroupHistoryVM(val repository: HomeRepository) : BaseViewModel() {

    // 群历史数据
    val groupHistory = MutableLiveData<List<GroupDetailsBean>>()
}
