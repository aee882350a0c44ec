/*
 * Supplies a shared (Int) -> Unit callback that ignores its argument and does nothing.
 */
package app.home.callback

object IntNoOpLambda : (Int) -> Unit {
    override fun invoke(p1: Int) = Unit
}
