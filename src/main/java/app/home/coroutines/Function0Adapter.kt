/*
 * Wraps a no-argument block as a function that runs it when invoked.
 */
package app.home.coroutines

internal class Function0Adapter(private val block: () -> Unit) : () -> Unit {
    override fun invoke() {
        block()
    }
}
