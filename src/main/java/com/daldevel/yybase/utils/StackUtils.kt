/*
 * Holds one Stack for the whole process, created on first access and shared by all callers.
 */
package com.daldevel.yybase.utils

import java.util.Stack

object StackUtils {

    @get:JvmName("stackInstance")
    private val stack: Stack<Any> by lazy { Stack() }

    fun getStack(): Stack<Any> = stack
}
