/*
 * Exposes an owner's annotations as a jb.h_2, turning each raw yb.a_2 into a jb.c_2 through a
 * function obtained from the storage manager, with sb.c_2.a supplying a result where the owner has
 * none.
 */
package lazy.javaresolve

class LazyAnnotations(
    val c: LazyContext,
    val annotationOwner: yb.d_2,
    val resolveFreshly: Boolean
) : jb.h_2 {

    private val annotationCache: xc.h_2<yb.a_2, jb.c_2> =
        c.components.storageManager.b { annotation: yb.a_2 ->
            sb.c_2.b(c, annotation, resolveFreshly)
        }

    override fun d(fqName: hc.c_2): jb.c_2? {
        val annotation = annotationOwner.d(fqName)
        return when {
            // Falls back to sb.c_2.a both when the owner lacks the annotation and when resolving
            // it yields null.
            annotation != null ->
                annotationCache(annotation) ?: sb.c_2.a(fqName, annotationOwner, c)

            else ->
                sb.c_2.a(fqName, annotationOwner, c)
        }
    }

    override fun isEmpty(): Boolean =
        annotationOwner.run {
            when {
                annotations.isEmpty() -> {
                    // n() is called on the owner only in the empty case, before true is returned.
                    n()
                    true
                }

                else ->
                    false
            }
        }

    override fun iterator(): Iterator<jb.c_2> =
        annotationOwner.run {
            // Resolved own annotations followed by the mapped one, nulls dropped
            annotations.asSequence()
                .mapNotNull(annotationCache)
                .plus(sb.c_2.a(fb.o_2.a_2.m, this, this@LazyAnnotations.c))
                .filterNotNull()
                .iterator()
        }
}
