/*
 * Holds the repository and one LiveData of family information, which this class never fills.
 */
package com.daldevel.home.vm

import androidx.lifecycle.MutableLiveData
import app.home.coroutines.HomeRepository
import com.daldevel.home.bean.HomeFamilyBean
import base.BaseViewModel

class DatumVM(val repository: HomeRepository) : BaseViewModel() {

    val familyInfo = MutableLiveData<HomeFamilyBean>()
}
