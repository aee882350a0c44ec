/*
 * Holds shared constant lambdas (identity, always-true, always-null and no-op functions) so that
 * callers reuse single instances.
 */
package app.functions

public object FunctionHolder {
    private val identityFunction1: (Any?) -> Any? = { it }
    @Suppress("UNCHECKED_CAST")
    public fun <T> identity(): (T) -> T = identityFunction1 as (T) -> T
    public val truePredicate: (Any?) -> Boolean = { true }
    private val nullFunction1: (Any?) -> Any? = { null }
    @Suppress("UNCHECKED_CAST")
    public fun <T> nullFunction(): (Any?) -> T? = nullFunction1 as (Any?) -> T?
    public val unitFunction1: (Any?) -> Unit = {}
    public val unitFunction2: (Any?, Any?) -> Unit = { _, _ -> }
    public val unitFunction3: (Any?, Any?, Any?) -> Unit = { _, _, _ -> }
}
