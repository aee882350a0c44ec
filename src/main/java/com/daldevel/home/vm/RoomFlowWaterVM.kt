/*
 * Exposes a lazily created, nullable list of FlowWaterBean entries to observers; the class itself
 * loads nothing.
 */
package com.daldevel.home.vm

import androidx.lifecycle.MutableLiveData
import app.home.coroutines.HomeRepository
import com.daldevel.home.bean.FlowWaterBean
import base.BaseViewModel

class RoomFlowWaterVM(val repository: HomeRepository) : BaseViewModel() {
    val flowWaterLiveData by lazy { MutableLiveData<List<FlowWaterBean>?>() }
}
