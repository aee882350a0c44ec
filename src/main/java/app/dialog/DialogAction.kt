/*
 * Pairs an optional button title with the no-argument callback to run for it.
 */
package app.dialog

class DialogAction(val title: String?, val listener: () -> Unit)
