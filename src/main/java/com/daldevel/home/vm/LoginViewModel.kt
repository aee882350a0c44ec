/*
 * Gathers the login paths (third-party, account and password, SMS) behind one view model whose
 * LiveData fields carry errors, accounts and multi-account lists. Most methods launch a helper on
 * Dispatchers.IO in viewModelScope. initClient and wxInfo are suspend functions and run in the
 * caller's coroutine instead.
 */
package com.daldevel.home.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.home.coroutines.HomeRepository
import app.home.coroutines.InitClientContinuation
import app.home.coroutines.LoginPwCoroutine
import app.home.coroutines.getSmsCode
import app.home.coroutines.loginSmsMulitple
import app.home.coroutines.wxInfoCoroutine
import app.home.coroutines.thirdLogin
import com.daldevel.yangyang.bean.AccountInfo
import com.daldevel.yangyang.bean.MultipleAccountBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import base.BaseViewModel

class LoginViewModel(
    val repository: HomeRepository
) : BaseViewModel() {

    val errorMessage = MutableLiveData<String>()
    val loginAccount = MutableLiveData<AccountInfo>()
    val registerAccount = MutableLiveData<AccountInfo>()
    val bindAccount = MutableLiveData<AccountInfo>()
    val accountList = MutableLiveData<List<MultipleAccountBean>>()

    // 第三方登录
    fun loginThirdParty(userType: Int, openid: String, accessToken: String, unionid: String) {
        // thirdLogin takes openid, accessToken, userType, unionid in that order, which
        // differs from this method's parameters. Keep the order aligned when editing either
        // signature.
        viewModelScope.launch(Dispatchers.IO) { thirdLogin(this@LoginViewModel, openid, accessToken, userType, unionid) }
    }

    /**
     * invoke() runs the password helper inside the launched coroutine, so cancelling
     * viewModelScope cancels it too.
     */
    fun bindAccount(account: String, pwd: String) = viewModelScope.launch(Dispatchers.IO) { LoginPwCoroutine(this@LoginViewModel, account, pwd).invoke() }

    /**
     * This call is not launched: getSmsCode runs directly on the caller's thread, and its result
     * is returned unchanged.
     */
    fun sendSms(phone: String) = getSmsCode(phone)

    fun loginSms(phone: String, smsCode: String) = viewModelScope.launch(Dispatchers.IO) { loginSmsMulitple(phone, smsCode) }

    /**
     * Suspend wrappers, so the caller's coroutine and dispatcher decide where these run.
     */
    suspend fun initClient() = InitClientContinuation(this)

    suspend fun wxInfo(url: String) = wxInfoCoroutine(this, url)
}
