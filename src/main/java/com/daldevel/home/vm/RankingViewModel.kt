package com.daldevel.home.vm

import androidx.lifecycle.MutableLiveData
import com.daldevel.home.bean.RankingResultBean
import app.home.coroutines.HomeRepository
import base.BaseViewModel

class RankingViewModel(private val repository: HomeRepository) : BaseViewModel() {
    /**
     * Ranking results for observers; nothing is held until a value is posted.
     */
    val rankingLiveData = MutableLiveData<RankingResultBean>()
}
