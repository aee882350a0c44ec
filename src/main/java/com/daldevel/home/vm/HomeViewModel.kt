package com.daldevel.home.vm

import androidx.lifecycle.MutableLiveData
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
    val roomList = MutableLiveData<List<HomeRoomBean>>()
    val bannerList = MutableLiveData<List<BannerInfo>>()
    /**
     * Holds the wrapped service result, while room holds a bare RoomBean; setting either one never
     * updates the other.
     */
    val roomResult = MutableLiveData<ServiceResult<RoomBean>>()
    val room = MutableLiveData<RoomBean>()
    val rankingTop = MutableLiveData<RankingTopThreeBean>()

}
