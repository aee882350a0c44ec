/*
 * Returns a new, empty LiveData of nullable String each call, suiting lazy delegates.
 */
package com.daldevel.me.vm

import androidx.lifecycle.MutableLiveData

internal object BalanceLiveDataFactory : () -> MutableLiveData<String?>{
    override fun invoke() = MutableLiveData<String?>()
}
