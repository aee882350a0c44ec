/*
 * Exposes the repository and one password result string; nothing in this class posts to it.
 */
package com.daldevel.me.vm

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import app.coroutine.MeRepository

class SettingPassWordVM(val repository: MeRepository) : BaseViewModel() {

    val passwordResult = MutableLiveData<String>()


}
