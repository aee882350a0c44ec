/*
 * Returns a new, empty Boolean LiveData each call, suiting lazy delegates.
 */
package com.daldevel.me.vm

import androidx.lifecycle.MutableLiveData

internal object ExchangeLiveDataFactory : () -> MutableLiveData<Boolean>{
    override fun invoke() = MutableLiveData<Boolean>()
}
