/*
 * Context entry holding an optional descriptor, a receiver type, an optional key and an optional
 * hc.f_2 context.
 */
package classcontext

internal class ReceiverContext(
    val descriptor: ib.a_2?,
    receiverType: yc.e0_2,
    private val context: hc.f_2?,
    key: ContextKey?
) : ContextBase(receiverType, key), ContextProvider {
    override fun getContext(): hc.f_2? = context

    override fun toString(): String = "Cxt { $descriptor }"
}
