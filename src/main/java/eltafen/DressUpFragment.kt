/*
 * Provides a shared Function1<Int, Unit> that ignores its argument and does nothing.
 */
package eltafen

object DressUpFragment : Function1<Int, Unit> {
    override fun invoke(p0: Int) {}
}
