/*
 * Bridges d_2 callbacks to a suspended coroutine. b resumes it with the body of a successful
 * response, or with an i_2 built from an unsuccessful one. a resumes it with the given throwable.
 */
package me

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * The continuation callback
 */
internal class n_2(private val continuation: CancellableContinuation<Any>) :
    d_2<Any> {

    override fun b(call: b_2<Any>, response: a0_2<Any>) {
        val body = response.b
        when {
            // A successful response with a null body fails with KotlinNullPointerException, naming
            // the declaring class and method held by the request's k_2 tag. If that tag is
            // missing, this throws instead of resuming.
            response.a.isSuccessful -> if (body != null) continuation.resume(body) else {
                val invocation = call.request().tag(k_2::class.java) ?: throw KotlinNullPointerException()
                val method = invocation.a
                continuation.resumeWithException(
                    KotlinNullPointerException("Response from " + method.declaringClass.name + '.' + method.name + " was null but response body type was declared as non-null")
                )
            }

            else -> continuation.resumeWithException(i_2(response))
        }
    }

    override fun a(call: b_2<Any>, t: Throwable) {

        continuation.resumeWithException(t)
    }


}
