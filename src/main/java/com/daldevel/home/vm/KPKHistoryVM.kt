/*
 * Holds the repository and a LiveData list of history records, which nothing here loads.
 */
package com.daldevel.home.vm

import androidx.lifecycle.MutableLiveData
import app.home.coroutines.HomeRepository
import com.daldevel.home.bean.KPKHistoryBean
import base.BaseViewModel

class KPKHistoryVM(val repository: HomeRepository) : BaseViewModel() {

    // 历史记录
    val historyList = MutableLiveData<List<KPKHistoryBean>>()
}
