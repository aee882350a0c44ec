/*
 * Holds the repository and a LiveData of hourly chart data, which nothing in this class sets.
 */
package com.daldevel.home.vm

import androidx.lifecycle.MutableLiveData
import app.home.coroutines.HomeRepository
import com.daldevel.home.bean.HourChartBean
import base.BaseViewModel

class HourChartVM(val repository: HomeRepository) : BaseViewModel() {

    // 时段图表数据
    val chartData = MutableLiveData<HourChartBean>()
}
