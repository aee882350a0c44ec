/*
 * Holds the gift wall list as one observable value; it defines no requests, so the value is set
 * from outside.
 */
package com.daldevel.home.vm

import androidx.lifecycle.MutableLiveData
import app.home.coroutines.HomeRepository
import com.daldevel.home.bean.GiftWallBean
import base.BaseViewModel

class UGiftVM(val repository: HomeRepository): BaseViewModel() {
 val giftWallLiveData = MutableLiveData<List<GiftWallBean>>()
}
