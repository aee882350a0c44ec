/*
 * Shared Int callback that ignores its value, for callers that need a listener.
 */
package eltafen

object NoOpIntListener : (Int) -> Unit {
    override fun invoke(value: Int) = Unit
}
