/*
 * Singleton Function1<Int, Unit> that accepts an Int and does nothing with it.
 */
package eltafen

object NoOpIntFunction : Function1<Int, Unit> {
    override fun invoke(p0: Int) {}
}
