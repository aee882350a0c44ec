/*
 * Holds the recharge page's state as nullable LiveData: charge options, pay methods, WeChat pay
 * data, order, token, pay status and wallet. No requests are made here.
 */
package com.daldevel.me.vm

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.daldevel.me.bean.ChargeBean
import com.daldevel.me.bean.PayBean
import com.daldevel.me.bean.WxData
import com.daldevel.yangyang.bean.WalletBean
import app.coroutine.MeRepository

/**
 * 充值vm
 */
class ChargeVM(val repository: MeRepository) : BaseViewModel() {

    val chargeListLiveData = MutableLiveData<List<ChargeBean>?>()

    val payListLiveData = MutableLiveData<List<PayBean>?>()

    val wxDataLiveData = MutableLiveData<WxData?>()

    /**
     * Nullable, like every field here, so a value can be cleared or a failure marked.
     */
    val orderLiveData = MutableLiveData<String?>()

    val tokenLiveData = MutableLiveData<String?>()

    val payStatusLiveData = MutableLiveData<String?>()

    val walletLiveData = MutableLiveData<WalletBean?>()
}
