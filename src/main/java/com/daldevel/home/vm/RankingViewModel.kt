/*
 * Fetches one ranking list by type on the IO dispatcher and publishes it through rankingLiveData
 * for the view to observe.
 */
package com.daldevel.home.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.home.coroutines.allRankFetch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import com.daldevel.home.bean.RankingResultBean
import app.home.coroutines.HomeRepository
import base.BaseViewModel

class RankingViewModel(private val repository: HomeRepository) : BaseViewModel() {
    val rankingLiveData = MutableLiveData<RankingResultBean>()

    /** Loads ranking `type` (1 charm, 2 wealth, 3 room) into rankingLiveData; a failure posts null. */
    fun getRanking(type: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // The repository flow is cold, so collect triggers allRankFetch. Because catch posts
            // null, observers must handle null even though the LiveData type is non-null.
            repository.request<RankingResultBean> { allRankFetch(type, repository) }
                .catch { rankingLiveData.postValue(null) }
                .collect { rankingLiveData.postValue(it) }
        }
    }
}
