/*
 * Wraps a (T) -> Unit function as a LiveData Observer; with T unbounded, null values are passed
 * through as well.
 */
package com.daldevel.yybase.ktx

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

//封装一层
class ObserverWrapper4<T> (private val function:(T)-> Unit): Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Wrappers around one lambda compare equal, since only the delegate functions are compared.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.functionDelegate
        }
        return false
    }

    override fun hashCode() = function.hashCode()

}
