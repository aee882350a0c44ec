/*
 * Wraps a no-argument lambda so that it can be run with call syntax through invoke.
 */
package app.home.coroutines

class UnitAction(private val action: () -> Unit) {
    operator fun invoke() {
        action()
    }
}
