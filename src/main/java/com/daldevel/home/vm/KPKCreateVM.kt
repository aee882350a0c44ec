/*
 * Holds the repository and a LiveData for a JSON-wrapped creation result, with no methods.
 */
package com.daldevel.home.vm

import androidx.lifecycle.MutableLiveData
import app.home.coroutines.HomeRepository
import app.util.click.JsonWrapper
import base.BaseViewModel

class KPKCreateVM(val repository: HomeRepository) : BaseViewModel() {

    val createResult = MutableLiveData<JsonWrapper>()
}
