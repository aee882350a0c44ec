/*
 * Fits a callback slot that takes a nullable Throwable, and removes the captured Runnable from the
 * dispatcher's handler whatever the throwable is.
 */
package ui.dispatch2

class HandlerCallbackRemover(
    private val resId: HandlerDispatcher,
    private val dispatcher: Runnable
) : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        resId.handler.removeCallbacks(dispatcher)
    }
}
