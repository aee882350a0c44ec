/*
 * Derives child LazyContexts that share the parent's components, computing each child's default
 * type qualifiers lazily from the parent's qualifiers and the new annotations.
 */
package lazy.javaresolve

fun LazyContext.childContext(
    containingDeclaration: ib.f_2,
    javaTypeParameterOwner: yb.y_2? = null
): LazyContext {
    // NONE mode skips synchronization, so the value is computed on first read without locking.
    val defaultTypeQualifiers = lazy(LazyThreadSafetyMode.NONE) {
        components.qualifierResolver.b(this.defaultTypeQualifiers, containingDeclaration.annotations)
    }
    val typeParameterResolver = when {
        javaTypeParameterOwner != null -> LazyJavaTypeParameterResolver(this, containingDeclaration, javaTypeParameterOwner, 0)
        else -> this.typeParameterResolver
    }
    return LazyContext(components, typeParameterResolver, defaultTypeQualifiers)
}

fun LazyContext.withAnnotations(additionalAnnotations: jb.h_2): LazyContext =
    when {
        // With no extra annotations there is nothing to merge, so the same context is returned.
        additionalAnnotations.isEmpty() -> this
        else -> {
            val defaultTypeQualifiers = lazy(LazyThreadSafetyMode.NONE) {
                components.qualifierResolver.b(this.defaultTypeQualifiers, additionalAnnotations)
            }
            LazyContext(components, typeParameterResolver, defaultTypeQualifiers)
        }
    }
