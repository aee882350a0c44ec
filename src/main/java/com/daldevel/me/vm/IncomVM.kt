package com.daldevel.me.vm

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import app.coroutine.MeRepository

/**
 * 收益
 */
class IncomVM(repository: MeRepository) : BaseViewModel() {

    //可提现金币
    val coinNumberLiveData = MutableLiveData<Any>()

    //累计提现金币
    val costLiveData = MutableLiveData<Any>()

    //账户余额
    val giftLiveData = MutableLiveData<Any>()
}
