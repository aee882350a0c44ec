package com.daldevel.home.vm

import androidx.lifecycle.MutableLiveData
import annotation.loader.ViewUtils
import app.home.coroutines.HomeRepository
import app.home.coroutines.ThirdLoginLambda
import com.daldevel.yangyang.bean.AccountInfo
import com.daldevel.yangyang.bean.MultipleAccountBean
import dispatchers.IoDispatchers
import launcher.CoroutineLauncher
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
        // ThirdLoginLambda takes openid, accessToken, userType, unionid in that order, which
        // differs from this method's parameters. Keep the order aligned when editing either
        // signature.
        CoroutineLauncher.launch(ViewUtils.scopeOf(this), IoDispatchers.io, ThirdLoginLambda(this, openid, accessToken, userType, unionid, null), 2)
    }
}
