/*
 * Exposes user data and a save flag as LiveData and forwards account setup and profile submission
 * to helpers in app.home.coroutines.
 */
package com.daldevel.home.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.home.coroutines.AddUserInfoSubmitContinuation
import app.home.coroutines.CreateAccountLoginCoroutine
import app.home.coroutines.CreateAccountSettingTask
import app.home.coroutines.HomeRepository
import com.daldevel.yangyang.bean.UserBean
import base.BaseViewModel

class AddUserInfoVM(val repository: HomeRepository) : BaseViewModel() {

    val userInfo = MutableLiveData<UserBean>()

    val saveResult = MutableLiveData<Boolean>()

    suspend fun createAccountSettingTask(avatar: String, gender: Int, nick: String, inviteCode: String) = CreateAccountSettingTask(this, avatar, gender, nick, inviteCode).run()

    /**
     * Five-parameter overload that adds a phone number. Its arguments are passed in a different
     * order than they are declared here, so edit both lists together.
     */
    suspend fun createAccountSettingTask(avatar: String, gender: Int, nick: String, phone: String, inviteCode: String) = CreateAccountLoginCoroutine(inviteCode, gender, phone, nick, avatar)

    /**
     * Invoking the helper with viewModelScope ends its work when this view model is cleared.
     */
    suspend fun addUserInfoSubmit(user: UserBean) = AddUserInfoSubmitContinuation(this, user)(viewModelScope)
}
