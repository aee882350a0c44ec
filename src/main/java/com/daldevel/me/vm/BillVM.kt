/*
 * Holds the bill page's data in one BusMutableLiveData, next to the repository.
 */
package com.daldevel.me.vm

import base.BaseViewModel
import com.daldevel.me.bean.BillOuterBean
import com.daldevel.yybase.ktx.BusMutableLiveData
import app.coroutine.MeRepository

/**
 * 账单
 */
class BillVM(val repository: MeRepository) : BaseViewModel() {

    val billLiveData = BusMutableLiveData<BillOuterBean>()

}
