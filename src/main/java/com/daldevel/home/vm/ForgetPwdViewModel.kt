/*
 * Holds the repository and two LiveData strings, one for a success message and one for an error.
 */
package com.daldevel.home.vm

import androidx.lifecycle.MutableLiveData
import app.home.coroutines.HomeRepository
import base.BaseViewModel

class ForgetPwdViewModel(val repository: HomeRepository) : BaseViewModel() {

    val successMessage = MutableLiveData<String>()

    val errorMessage = MutableLiveData<String>()
}
