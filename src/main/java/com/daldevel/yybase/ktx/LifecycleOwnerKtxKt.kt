/*
 * Registers action on liveData with this owner's lifecycle, wrapping it in a fresh Observer per
 * call.
 */
package com.daldevel.yybase.ktx

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LifecycleOwner.observe(
    liveData: LiveData<T>,
    action: (T) -> Unit
) {
    liveData.observe(this, Observer { action(it) })
}
