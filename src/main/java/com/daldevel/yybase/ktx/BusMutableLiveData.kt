package com.daldevel.yybase.ktx

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A MutableLiveData used as an event bus: an observer gets only the values set after it started
 * observing, never the one already held when it subscribed.
 */
class BusMutableLiveData<T> : MutableLiveData<T>() {

    /** Counts the values set so far; an observer skips those set before it subscribed. */
    private var version = 0

    override fun setValue(value: T) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val start = version
        super.observe(owner) { value ->
            if (version > start) observer.onChanged(value)
        }
    }
}
