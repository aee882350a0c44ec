/*
 * Holds splash data as one observable value created with the view model; it starts no requests
 * itself.
 */
package com.daldevel.home.vm

import androidx.lifecycle.MutableLiveData
import app.home.coroutines.HomeRepository
import com.daldevel.home.bean.SplashBean
import base.BaseViewModel

class SplashViewModel(val repository: HomeRepository): BaseViewModel() {
 val splashLiveData = MutableLiveData<SplashBean>()
}
