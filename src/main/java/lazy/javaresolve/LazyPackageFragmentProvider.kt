/*
 * Serves vb.m_2 package fragments by fqName. A fragment is created only when the finder locates a
 * Java package, and it is then cached for that fqName.
 */
package lazy.javaresolve

class LazyPackageFragmentProvider(components: LazyJavaResolverComponents) : ib.h0_2 {

    /**
     * Root context: no type parameters and no default type qualifiers.
     */
    val context = LazyContext(components, TypeParameterResolver.EMPTY, lazyOf(null))

    private val packageCache: xc.a_2<hc.c_2, vb.m_2> = context.components.storageManager.c()

    override fun a(fqName: hc.c_2, packageFragments: ArrayList<vb.m_2>) {
        p5.b_2.c(getPackageFragment(fqName), packageFragments)
    }

    override fun c(fqName: hc.c_2): List<vb.m_2> = listOfNotNull(getPackageFragment(fqName))

    override fun q(fqName: hc.c_2, nameFilter: (hc.f_2) -> Boolean): Collection<hc.c_2> =
        getPackageFragment(fqName)?.k?.invoke() ?: emptyList()

    fun getPackageFragment(fqName: hc.c_2): vb.m_2? {
        // Returns null before touching the cache, so names with no package never get an entry.
        val jPackage = context.components.finder.c(fqName) ?: return null
        return packageCache.d(fqName) { vb.m_2(context, jPackage) }
    }

    /**
     * True when the finder finds no package for the name.
     */
    override fun b(fqName: hc.c_2): Boolean = context.components.finder.c(fqName) == null

    override fun toString(): String = "LazyJavaPackageFragmentProvider of module ${context.components.module}"
}
