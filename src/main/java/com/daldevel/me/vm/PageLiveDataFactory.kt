package com.daldevel.me.vm

import androidx.lifecycle.MutableLiveData

/**
 * Untyped holder; observers must cast whatever value gets posted.
 */
internal object PageLiveDataFactory : () -> MutableLiveData<Any?>{
    override fun invoke() = MutableLiveData<Any?>()
}
