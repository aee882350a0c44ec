/*
 * Starts an account-list load for a phone number and exposes the list and a selected account as
 * LiveData.
 */
package com.daldevel.home.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.home.coroutines.ChooseAccountLoadJob
import app.home.coroutines.HomeRepository
import com.daldevel.yangyang.bean.AccountInfo
import com.daldevel.yangyang.bean.MultipleAccountBean
import base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChooseAccountVM(val repository: HomeRepository) : BaseViewModel() {

    // 账号列表
    val accountList = MutableLiveData<List<MultipleAccountBean>>()

    val selectedAccount = MutableLiveData<AccountInfo>()

    /**
     * Runs on Dispatchers.IO in viewModelScope, so clearing this view model cancels the load;
     * callers get the Job back.
     */
    fun fetchAccountList(phone: String) = viewModelScope.launch(Dispatchers.IO) { ChooseAccountLoadJob.load(this@ChooseAccountVM, phone) }
}
