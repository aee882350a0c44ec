/*
 * Supplies a shared (Int) -> Unit callback for the splash screen that ignores its argument and
 * does nothing.
 */
package app.home.callback

object SplashSkipIntLambda : (Int) -> Unit {
    override fun invoke(p1: Int) = Unit
}
