/*
 * View model exposing wallet and tip LiveData alongside a suspend wallet lookup. getWalletInfo
 * passes the view model itself and the force flag to WalletInfoFetch, so it must run inside a
 * coroutine.
 */
package com.daldevel.me.vm

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.daldevel.yangyang.bean.WalletBean
import app.coroutine.MeRepository
import app.coroutine.WalletInfoFetch

class WalletVM(val repository: MeRepository) : BaseViewModel() {
    init {
        val walletBean=MutableLiveData<Any?>()


    }
    val walletData   = MutableLiveData<WalletBean>()
    val tipData      = MutableLiveData<String>()

    /** /purse/query into walletData (null on failure); isForce skips the cached wallet. */
    suspend fun getWalletInfo(isForce: Boolean) = WalletInfoFetch(this, isForce).invoke()

}
