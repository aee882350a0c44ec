/*
 * Adapts the typed callback into a LiveData Observer that invokes it with each value. Construction
 * throws ClassCastException if the callback is not a Function1.
 */
package com.daldevel.yybase.ktx

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import pk.peldetra.SubmitResultObserver

class FunctionObserver2(function: SubmitResultObserver) : Observer<Any?>, FunctionAdapter {

    // The typed callback is held and invoked through its generic function type.
    @Suppress("UNCHECKED_CAST")
    val function: Function1<Any?, Unit> = function as Function1<Any?, Unit>

    override val functionDelegate: Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Identity follows the callback: another FunctionAdapter observer delegating to an equal
        // function is equal, consistent with hashCode.
        return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
