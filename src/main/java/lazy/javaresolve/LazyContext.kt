/*
 * Bundles shared components with a type parameter resolver, and reads the default type qualifiers
 * from the lazy delegate on first access.
 */
package lazy.javaresolve

class LazyContext(
    val components: LazyJavaResolverComponents,
    val typeParameterResolver: TypeParameterResolver,
    val delegateForDefaultTypeQualifiers: Lazy<rb.a0_2?>
) {
    val defaultTypeQualifiers: rb.a0_2? by delegateForDefaultTypeQualifiers
    val annotationTypeQualifierResolver = wb.c_2(this, typeParameterResolver)
}
