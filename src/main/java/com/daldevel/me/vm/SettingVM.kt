/*
 * Checks whether the user has a bound phone. isBindPhone runs the repository request on the IO
 * dispatcher, and BindPhoneCollector sets the given bean's status and posts it to bindPhoneData.
 */
package com.daldevel.me.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.daldevel.me.bean.BindEmailBean
import com.daldevel.me.bean.BindPhoneBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.coroutine.isBindPhone
import app.coroutine.MeRepository

class SettingVM(val repository: MeRepository) : BaseViewModel() {

    val bindPhoneData = MutableLiveData<BindPhoneBean>()
    val bindEmailData = MutableLiveData<BindEmailBean>()

    fun isBindPhone(bean: BindPhoneBean) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.request { isBindPhone(this, repository) }
                .catch {
                    bindPhoneData.postValue(null)
                }
                .collect(BindPhoneCollector(bean, this@SettingVM))
        }
    }

}
