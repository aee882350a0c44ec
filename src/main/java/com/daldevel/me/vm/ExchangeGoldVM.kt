/*
 * Backs the diamond-to-gold exchange. exchangeGold passes the amount, SMS code and password with
 * this VM to ExchangeGoldFetch and invokes it, and checkBindEmail hands the VM to BindEmailCheck.
 * Both are suspend functions, so the caller picks the coroutine.
 */
package com.daldevel.me.vm

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.daldevel.me.bean.ExchangeAwardBean
import com.daldevel.yangyang.bean.ServiceResult
import com.daldevel.yangyang.bean.WalletBean
import app.coroutine.BindEmailCheck
import app.coroutine.ExchangeGoldFetch
import app.coroutine.MeRepository

class ExchangeGoldVM(val repository: MeRepository) : BaseViewModel() {

    init {
        MutableLiveData<Any>()
    }

    val walletLiveData = MutableLiveData<WalletBean?>()

    /**
     * The result is wrapped in ServiceResult, so the page gets the service's whole outcome, not
     * just the award.
     */
    val exchangeResultLiveData = MutableLiveData<ServiceResult<ExchangeAwardBean>>()

    /**
     * Built on first access, not with the VM.
     */
    val lazyLiveData by lazy {
        MutableLiveData<Boolean>()
    }

    /** /change/gold: the result into exchangeResultLiveData. */
    suspend fun exchangeGold(diamondNum: String, smsCode: String, password: String) =
        ExchangeGoldFetch(this, diamondNum, smsCode, password).invoke()

    /** Forgotten password: whether an e-mail is bound, into lazyLiveData. */
    suspend fun checkBindEmail() = BindEmailCheck(this)
}
