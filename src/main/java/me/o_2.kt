/*
 * Resumes a coroutine from d_2 callbacks. Success yields the body, which may be null, and failure
 * yields an i_2 built from the response. a resumes it with its throwable.
 */
package me

import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

internal class o_2(private val continuation: CancellableContinuation<Any?>) :
    d_2<Any> {

    override fun b(call: b_2<Any>, response: a0_2<Any>) {

        val result = if (response.a.isSuccessful) {
            Result.success(response.b)
        } else {
            Result.failure(i_2(response))
        }

        continuation.resumeWith(result)
    }

    override fun a(call: b_2<Any>, t: Throwable) {
        continuation.resumeWithException(t)
    }
}
