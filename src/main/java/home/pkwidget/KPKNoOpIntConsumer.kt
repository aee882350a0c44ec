/*
 * Int callback that ignores its argument, for callers that must pass an (Int) -> Unit.
 */
package home.pkwidget

object KPKNoOpIntConsumer : (Int) -> Unit {
    override fun invoke(value: Int) = Unit
}
