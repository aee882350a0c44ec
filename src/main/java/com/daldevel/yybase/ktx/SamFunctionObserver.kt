/*
 * Forwards each LiveData value to a private one-argument function. The class is visible only
 * inside its module, and its identity comes from functionDelegate.
 */
package com.daldevel.yybase.ktx

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class SamFunctionObserver(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*> = function
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Wrappers of an equal function are interchangeable, for example when an observer is found by
     * equality.
     */
    override fun equals(other: Any?) = other is Observer<*> &&
            other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()
}
