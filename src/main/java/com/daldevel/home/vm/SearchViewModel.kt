/*
 * Holds search results and a chosen room as observable state; unlike lazyLiveData, the first two
 * holders are created along with the view model.
 */
package com.daldevel.home.vm

import androidx.lifecycle.MutableLiveData
import app.home.coroutines.HomeRepository
import com.daldevel.home.bean.SearchRoomBean
import com.daldevel.yangyang.bean.RoomBean
import base.BaseViewModel

class SearchViewModel(val repository: HomeRepository): BaseViewModel() {
 val searchResultLiveData = MutableLiveData<List<SearchRoomBean>>()
 val roomLiveData = MutableLiveData<RoomBean>()
 val lazyLiveData by lazy { MutableLiveData<Any>() }
}
