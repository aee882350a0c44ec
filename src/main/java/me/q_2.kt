/*
 * Resumes a coroutine with the whole response object for any response, successful or not. It
 * resumes with the throwable when a is called.
 */
package me

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

internal class q_2(private val continuation: CancellableContinuation<Any>) :
    d_2<Any> {

    override fun b(call: b_2<Any>, response: a0_2<Any>) {
        continuation.resume(response)
    }

    override fun a(call: b_2<Any>, t: Throwable) {
        continuation.resumeWithException(t)
    }
}
