/*
 * Defines a key-indexed set of elements, where a single Element counts as a context of one. plus
 * merges two contexts by folding the right-hand one into the left. During the merge, a right-hand
 * element replaces any element with the same key, and any ContinuationInterceptor is re-attached
 * after each added element.
 */
package coroutine.context

 interface CoroutineContext {

    operator fun plus(context: CoroutineContext): CoroutineContext {
        return ContextPlusHelper.combine(this, context)
    }

    object ContextPlusHelper {
        // Keeps the interceptor as the last element so it is found quickly
        fun combine(acc: CoroutineContext, context: CoroutineContext): CoroutineContext {
            // Adding the empty context returns acc as is; otherwise each element of context is
            // folded in turn.
            return if (context === EmptyCoroutineContext) acc
            else context.fold(acc) { acc2, element ->
                val removed = acc2.minusKey(element.key)

                if (removed !== EmptyCoroutineContext) {
                    val interceptor = removed.get(ContinuationInterceptor)
                    if (interceptor == null) CombinedContext(element, removed)
                    else {
                        val left2 = removed.minusKey(ContinuationInterceptor)
                        if (left2 === EmptyCoroutineContext) CombinedContext(interceptor, element)
                        else CombinedContext(interceptor, CombinedContext(element, left2))
                    }
                } else element
            }
        }

    }


    interface Element : CoroutineContext {
        override fun <E : Element> get(key: Key<E>): E? {
            return ElementHelper.get(this, key)
        }

        override fun <R> fold(initial: R, operation: (R, Element) -> R): R {
            return operation(initial, this)
        }

        override fun minusKey(key: Key<*>): CoroutineContext {
            return ElementHelper.minusKey(this, key)
        }

        val key: Key<*>

        object ElementHelper {
            fun <E : Element> get(element: Element, key: Key<E>): E? {
                // Keys compare with ==, so an element matches only a key equal to its own.
                return if (element.key == key) {
                    @Suppress("UNCHECKED_CAST")
                    element as E
                } else null
            }


            fun minusKey(element: Element, key: Key<*>): CoroutineContext {
                return if (element.key == key) EmptyCoroutineContext else element
            }

        }


    }

    interface Key<E : Element>

    fun <E : Element> get(key: Key<E>): E?
    fun <R> fold(initial: R, operation: (R, Element) -> R): R
    fun minusKey(key: Key<*>): CoroutineContext

}
