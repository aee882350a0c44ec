/*
 * Throws e from the caller's coroutine, but only after suspending it and resuming it through a
 * Dispatchers.Default task.
 */
@file:JvmName("KotlinExtensions")

package retrofit2

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

suspend fun suspendAndThrow(e: Exception): Unit = suspendCoroutineUninterceptedOrReturn { continuation ->
    //异步投递执行
    Dispatchers.Default.dispatch(continuation.context, Runnable {
        continuation.intercepted().resumeWithException(e)
    })
    // COROUTINE_SUSPENDED makes the caller wait for that resume.
    COROUTINE_SUSPENDED
}
