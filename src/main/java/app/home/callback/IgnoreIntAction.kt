package app.home.callback

/* 忽略 int 类型的回调 */
object IgnoreIntAction: (Int) -> Unit {
    /**
     * This fills a slot that needs an (Int) -> Unit and drops the value. One shared instance
     * serves everywhere.
     */
    override fun invoke(value: Int) = Unit
}
