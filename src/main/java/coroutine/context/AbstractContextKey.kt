/*
 * A key that records the topmost base key by following a chain of AbstractContextKey bases, plus a
 * safeCast that narrows an element to E or null.
 */
package coroutine.context

import coroutine.context.CoroutineContext.Key

abstract class AbstractContextKey<B : CoroutineContext.Element, out E : B>(
    baseKey: Key<B>,
    internal val safeCast: (CoroutineContext.Element) -> E?
) : CoroutineContext.Key<E>{
    internal val topmostKey: Key<*> =
        if (baseKey is AbstractContextKey<*, *>) baseKey.topmostKey else baseKey
}
