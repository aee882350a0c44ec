/*
 * Returns a new, empty String LiveData on every invocation, suiting lazy delegates.
 */
package com.daldevel.me.vm

import androidx.lifecycle.MutableLiveData

internal object LiveDataFactory : () -> MutableLiveData<String> {
    override fun invoke():MutableLiveData<String> = MutableLiveData<String>()
}
