/*
 * Resource source whose resources list is always empty; constructing it calls a() on the given
 * l_2.
 */
package storage.core

import locks.l_2

class ResourceStore(
    storageManager: l_2
) : ResourceSource {
    val resources: Iterable<Any> = emptyList()

    init {
        storageManager.a()
    }
}
