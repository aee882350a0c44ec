package com.daldevel.home.vm

import androidx.lifecycle.MutableLiveData
import app.home.coroutines.HomeRepository
import base.BaseViewModel

class RoomFlowWaterVM(private val repository: HomeRepository) : BaseViewModel() {
    /**
     * Created lazily, so this LiveData exists only after first access.
     */
    val flowWaterLiveData by lazy { MutableLiveData<Any>() }
}
