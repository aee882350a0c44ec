/*
 * Adds a suppressed exception through a reflectively looked-up Throwable.addSuppressed, so the
 * call does nothing when that method is not found.
 */
package util.throwable

import java.lang.reflect.Method

open class ThrowableHelper {
    open fun addSuppressedSafe(cause: Throwable, exception: Throwable) {
        SuppressedMethod.addSuppressedMethod?.invoke(cause, exception)
    }

    object SuppressedMethod {
        /**
         * Matched by name and a single Throwable parameter, and resolved once, when
         * SuppressedMethod is first accessed.
         */
        val addSuppressedMethod: Method? =
            Throwable::class.java.methods.firstOrNull {
                it.name == "addSuppressed" &&
                    it.parameterTypes.size == 1 &&
                    it.parameterTypes[0] == Throwable::class.java
            }
        val getSuppressedMethod = Throwable::class.java.methods
            .firstOrNull { it.name == "getSuppressed" }
    }
}
