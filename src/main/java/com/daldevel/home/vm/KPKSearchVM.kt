/*
 * Holds the repository and a LiveData list of room results for a search, which nothing here fills.
 */
package com.daldevel.home.vm

import androidx.lifecycle.MutableLiveData
import app.home.coroutines.HomeRepository
import com.daldevel.home.bean.HomeRoomBean
import base.BaseViewModel

class KPKSearchVM(val repository: HomeRepository) : BaseViewModel() {

    // 搜索结果
    val searchResults = MutableLiveData<List<HomeRoomBean>>()
}
