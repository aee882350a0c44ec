/*
 * Drives the home page data. Every load method launches on Dispatchers.IO inside viewModelScope,
 * so the work stops when the view model is cleared. The banner and own-room lookups wrap a loader
 * in repository.request, collect the resulting flow and post its value, or null after an error,
 * into a LiveData field. Hot rooms, the top-three ranking and paged room lists are handed to
 * helpers, and only the rank loader receives this view model.
 */
package com.daldevel.home.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.home.coroutines.RankTopThreeLoader
import app.home.coroutines.ReopenRoomCoroutine
import app.home.coroutines.RoomListCoroutine
import app.home.coroutines.getGoRoom
import app.home.coroutines.hotRoomCoroutine
import app.home.coroutines.topBannerCoroutine2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.home.coroutines.HomeRepository
import com.daldevel.home.bean.HomeRoomBean
import com.daldevel.home.bean.HotBean
import com.daldevel.home.bean.RankingTopThreeBean
import com.daldevel.yangyang.bean.BannerInfo
import com.daldevel.yangyang.bean.RoomBean
import com.daldevel.yangyang.bean.ServiceResult
import base.BaseViewModel

class HomeViewModel(val repository: HomeRepository) : BaseViewModel() {

    val hotList = MutableLiveData<List<HotBean>>()
    val roomList = MutableLiveData<MutableList<HomeRoomBean>>()
    val bannerList = MutableLiveData<List<BannerInfo>>()
    val roomResult = MutableLiveData<ServiceResult<RoomBean>>()
    val room = MutableLiveData<RoomBean>()
    val rankingTop = MutableLiveData<RankingTopThreeBean>()

    fun loadBannerData() {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used rather than setValue because this runs off the main thread. catch
            // only sees errors from the request flow, not errors thrown inside collect.
            repository.request<List<BannerInfo>> { topBannerCoroutine2(repository) }
                .catch { bannerList.postValue(null) }
                .collect { bannerList.postValue(it) }
        }
    }

    fun loadHotData() {
        viewModelScope.launch(Dispatchers.IO) { hotRoomCoroutine() }
    }

    fun loadRankTopData() {
        viewModelScope.launch(Dispatchers.IO) { RankTopThreeLoader(this@HomeViewModel).load() }
    }

    fun roomList(page: Int) {
        // page goes straight to RoomListCoroutine. This function shares its name with the roomList
        // property, which Kotlin allows.
        viewModelScope.launch(Dispatchers.IO) { RoomListCoroutine(page) }
    }

    /** The user's own room, or null, into room. */
    fun getGoGoRoom(uid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null RoomBean from the loader and a failed request both post null, so observers
            // cannot tell the two apart.
            repository.request<RoomBean?> { getGoRoom(repository, uid) }
                .catch { room.postValue(null) }
                .collect { room.postValue(it) }
        }
    }

    /** Reopens the user's room of type tagType; the server's answer goes to roomResult. */
    @Suppress("UNCHECKED_CAST")
    fun getGoGoRoom(uid: String, tagType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The flow is typed ServiceResult<*> and cast to ServiceResult<RoomBean> in collect.
            // Because of type erasure, that cast does not detect a different payload type.
            repository.request<ServiceResult<*>> { ReopenRoomCoroutine(uid, tagType, repository)(this) }
                .catch { roomResult.postValue(null) }
                .collect { roomResult.postValue(it as ServiceResult<RoomBean>) }
        }
    }
}
