/*
 * Key that wraps a class descriptor and reports the descriptor's p() result as its type. Equality
 * and hashing depend only on that descriptor, so two keys built over the same descriptor match in
 * maps and sets.
 */
package classcontext

internal class ClassKey internal constructor(
    classDescriptor: lb.b_2
) : ContextKey, ContextKeyMarker {
    private val classDescriptor: ib.e_2 = classDescriptor
    private val ownerDescriptor: ib.e_2 = classDescriptor

    override fun getClassDescriptorAlias(): ib.e_2 = classDescriptor

    override val type: yc.e0_2
        get() = classDescriptor.p()

    override fun equals(other: Any?): Boolean {
        val rhs = (other as? ClassKey)?.classDescriptor ?: return false
        return classDescriptor == rhs
    }

    override fun hashCode(): Int = classDescriptor.hashCode()

    override fun toString(): String {
        val defaultType = classDescriptor.p()
        return "Class{$defaultType}"
    }
}
