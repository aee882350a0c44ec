/*
 * Base for a context element that carries its own key. Folding visits just this element, get
 * returns it only for a matching key, and removing that key leaves the empty context.
 */
package coroutine.context

import coroutine.context.CoroutineContext.Element
import coroutine.context.CoroutineContext.Element.ElementHelper
import coroutine.context.CoroutineContext.Key

abstract class AbstractContextElement(override val key: Key<*>) : Element {
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(initial, this)

    override fun <E : Element> get(key: Key<E>): E? =
        ElementHelper.get(this, key)

    override fun minusKey(key: Key<*>): CoroutineContext =
        ElementHelper.minusKey(this, key)
}
