package com.daldevel.me.vm

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.daldevel.me.bean.DressUpBean
import app.coroutine.MeRepository

/**
 * Each holder below is created on first access, so posters and observers must use the same
 * property. Each carries the id of the item bought or used.
 */
class MallVM(val repository: MeRepository) : BaseViewModel() {

    val dressUpList = MutableLiveData<List<DressUpBean>>()


    val buyHeadwearResult by lazy { MutableLiveData<Int>() }
    val useHeadwearResult by lazy { MutableLiveData<Int>() }
    val buyCarResult by lazy { MutableLiveData<Int>() }
    val useCarResult by lazy { MutableLiveData<Int>() }
    val useNameplateResult by lazy { MutableLiveData<Int>() }
    val useFlowLightResult by lazy { MutableLiveData<Int>() }
    val useGiftKingResult by lazy { MutableLiveData<Int>() }
    val useUserBgResult by lazy { MutableLiveData<Int>() }
    val buySoundWaveResult by lazy { MutableLiveData<Int>() }
    val useSoundWaveResult by lazy { MutableLiveData<Int>() }
    val buyFloatScreenResult by lazy { MutableLiveData<Int>() }
    val useFloatScreenResult by lazy { MutableLiveData<Int>() }
    val useBubbleResult by lazy { MutableLiveData<Int>() }


}
