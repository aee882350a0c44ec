/*
 * Calls cancel on the held b_2 whenever invoked; the cause is unused.
 */
package me

class m_2(private val call: b_2<*>) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        call.cancel()
    }
}
