/*
 * Adapts a one-argument function into a LiveData Observer. Each delivered value goes directly to
 * the function.
 */
package com.daldevel.yybase.ktx

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver4(val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override val functionDelegate: Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Observers compare equal when their delegates are equal functions, in line with hashCode
        // below.
        return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
