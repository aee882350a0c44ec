package com.daldevel.me.vm

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.daldevel.yangyang.bean.WalletBean
import app.coroutine.MeRepository

class WalletVM(private val repository: MeRepository) : BaseViewModel() {
    init {
        val walletBean=MutableLiveData<Any?>()


    }
    /**
     * Observers of walletData get nothing until a WalletBean is first set.
     */
    val walletData   = MutableLiveData<WalletBean>()
    val tipData      = MutableLiveData<String>()


}
