/*
 * Returns from the override a one-element list holding an entry named by cloneName, created from b
 * with DECLARATION, then configured as OPEN with values derived from b.
 */
package app.builtin

/**
 * 为所属类声明一个名为 clone 的开放方法的成员作用域
 */
class CloneMethodProvider(
    storageManager: xc.l_2,
    containingDeclaration: lb.n_2
) : rc.e_2(storageManager, containingDeclaration) {

    override fun h(): List<ib.u_2> {
        val function = lb.p0_2.T0(
            b,
            cloneName,
            ib.b_2.a_2.DECLARATION,
            ib.s0_2.a
        )
        // V0 runs on the object that T0 returns, so creation has to come first.
        function.V0(
            null,
            b.I0(),
            emptyList(),
            emptyList(),
            emptyList(),
            oc.b_2.e(b).f(),
            ib.a0_2.OPEN,
            ib.p_2.c
        )
        return listOf(function)
    }

    companion object {
        // 方法名 clone
        @JvmField
        val cloneName: hc.f_2 = hc.f_2.e("clone")
    }
}
