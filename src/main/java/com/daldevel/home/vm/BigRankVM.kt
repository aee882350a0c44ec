/*
 * Holds the repository and a LiveData list of rank entries, which nothing in this class fills.
 */
package com.daldevel.home.vm

import androidx.lifecycle.MutableLiveData
import app.home.coroutines.HomeRepository
import com.daldevel.home.bean.BigRanKBean
import base.BaseViewModel

class BigRankVM(val repository: HomeRepository) : BaseViewModel() {

    val rankList = MutableLiveData<List<BigRanKBean>>()
}
