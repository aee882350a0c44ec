/*
 * Returns a new, empty LiveData of nullable WithMoneyBean each call, for lazy delegates.
 */
package com.daldevel.me.vm

import androidx.lifecycle.MutableLiveData
import com.daldevel.me.bean.WithMoneyBean

internal object PageLiveDataFactory : () -> MutableLiveData<WithMoneyBean?>{
    override fun invoke() = MutableLiveData<WithMoneyBean?>()
}
