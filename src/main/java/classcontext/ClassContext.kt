/*
 * Context entry for a class descriptor, holding a receiver type, no key and an optional hc.f_2
 * context.
 */
package classcontext

internal class ClassContext(
    val descriptor: ib.e_2,
    receiverType: yc.e0_2,
    private val context: hc.f_2?
) : ContextBase(receiverType, null), ContextProvider {
    override fun getContext(): hc.f_2? = context

    override fun toString(): String = "$type: Ctx { $descriptor }"
}
