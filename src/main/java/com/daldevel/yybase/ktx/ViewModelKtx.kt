/*
 * Starts coroutines in the ViewModel's viewModelScope on the Default, IO or Main dispatcher, so
 * they are cancelled when the ViewModel is cleared. Each helper adds an exception handler to the
 * context, which by default prints the stack trace of an uncaught exception.
 */
package com.daldevel.yybase.ktx

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * Returns the Job so the caller can cancel or join it; a handler passed in replaces the printing
 * one.
 */
fun ViewModel.launchDefault(
    exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, e -> e.printStackTrace() },
    block: suspend CoroutineScope.() -> Unit
): Job = viewModelScope.launch(Dispatchers.Default + exceptionHandler, block = block)

fun ViewModel.launchIO(
    exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, e -> e.printStackTrace() },
    block: suspend CoroutineScope.() -> Unit
): Job =
    viewModelScope.launch(Dispatchers.IO + exceptionHandler, block = block)

/**
 * The block runs on the Android main thread, so it may touch views.
 */
fun ViewModel.launchMain(
    exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, e -> e.printStackTrace() },
    block: suspend CoroutineScope.() -> Unit
): Job = viewModelScope.launch(Dispatchers.Main + exceptionHandler, block = block)
