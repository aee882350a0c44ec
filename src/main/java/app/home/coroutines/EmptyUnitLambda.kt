/*
 * A shared no-argument function object that does nothing when invoked.
 */
package app.home.coroutines

object EmptyUnitLambda : () -> Unit {
    override fun invoke() = Unit
}
