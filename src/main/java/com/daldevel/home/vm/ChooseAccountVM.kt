package com.daldevel.home.vm

import androidx.lifecycle.MutableLiveData
import app.home.coroutines.HomeRepository
import com.daldevel.yangyang.bean.AccountInfo
import com.daldevel.yangyang.bean.MultipleAccountBean
import base.BaseViewModel

class ChooseAccountVM(val repository: HomeRepository) : BaseViewModel() {

    // 账号列表
    val accountList = MutableLiveData<List<MultipleAccountBean>>()

    /**
     * Independent of accountList; setting either one never updates the other.
     */
    val selectedAccount = MutableLiveData<AccountInfo>()
}
