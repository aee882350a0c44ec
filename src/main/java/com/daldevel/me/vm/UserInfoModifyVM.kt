/*
 * Saves an edited profile. updateUserInfo runs the repository request on the IO dispatcher, and
 * UserInfoCollector posts the returned user to userData.
 */
package com.daldevel.me.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.daldevel.yangyang.bean.UserBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.coroutine.MeRepository
import app.coroutine.updateUserInfo

class UserInfoModifyVM(val repository: MeRepository) : BaseViewModel() {

    val userData = MutableLiveData<UserBean>()



    fun updateUserInfo(bean: UserBean) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.request { this.updateUserInfo(bean, repository) }
                .catch {
                    userData.postValue(null)
                }
                .collect(UserInfoCollector(this@UserInfoModifyVM))
        }
    }

}
