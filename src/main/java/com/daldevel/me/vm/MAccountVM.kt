package com.daldevel.me.vm

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.daldevel.yangyang.bean.AccountInfo
import com.daldevel.yangyang.bean.MultipleAccountBean
import app.coroutine.MeRepository

/**
 * 小号
 */
class MAccountVM(val repository: MeRepository) : BaseViewModel() {

    /**
     * 小号列表
     */
    val accountsLiveData = MutableLiveData<List<MultipleAccountBean>?>()

    /**
     * 账号信息
     */
    val accountInfoLiveData = MutableLiveData<AccountInfo?>()
}
