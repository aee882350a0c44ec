/*
 * Starts two email requests, one that sends a code and one that submits the email with that code,
 * and exposes a login flag and account data as LiveData.
 */
package com.daldevel.home.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.home.coroutines.HomeRepository
import app.home.coroutines.googleEmailCodeCoroutine
import app.home.coroutines.loginGooleEmail
import com.daldevel.yangyang.bean.AccountInfo
import base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginEmailVM(val repository: HomeRepository) : BaseViewModel() {

    val loginSuccess = MutableLiveData<Boolean>()

    // 账号信息
    val accountInfo = MutableLiveData<AccountInfo>()

    /**
     * Both methods launch on Dispatchers.IO in viewModelScope and return the Job. Only this one
     * passes the view model to its helper.
     */
    fun sendEmail(email: String) = viewModelScope.launch(Dispatchers.IO) { googleEmailCodeCoroutine(this@LoginEmailVM, email) }

    fun bindEmail(email: String, code: String) = viewModelScope.launch(Dispatchers.IO) { loginGooleEmail(email, code) }
}
