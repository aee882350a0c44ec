package com.daldevel.me.vm

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.daldevel.me.bean.ExchangeAwardBean
import com.daldevel.yangyang.bean.ServiceResult
import com.daldevel.yangyang.bean.WalletBean
import app.coroutine.MeRepository

class ExchangeGoldVM(private val repository: MeRepository) : BaseViewModel() {

    init {
        MutableLiveData<Any>()
    }

    val walletLiveData = MutableLiveData<WalletBean?>()

    /**
     * Holds the whole ServiceResult, not just the award, and unlike walletLiveData it is non-null.
     */
    val exchangeResultLiveData = MutableLiveData<ServiceResult<ExchangeAwardBean>>()

    /**
     * Created only on first access.
     */
    val lazyLiveData by lazy {
        MutableLiveData<Any>()
    }
}
