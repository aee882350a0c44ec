/*
 * Backs a map's entry set: contains and remove both reach the owning map through MapEntries and
 * act on its key lookup and values array.
 */
package app.map

import app.collections.BaseMutableSet

abstract class MapEntrySetBase<E : Map.Entry<K, V>, K, V> : BaseMutableSet<E>() {
    override fun contains(element: E): Boolean {
        if (element !is Map.Entry<*, *>) return false
        @Suppress("UNCHECKED_CAST")
        return (this as MapEntries<K, V>).map.containsEntry(element)
    }

    override fun remove(element: E): Boolean {
        if (element !is Map.Entry<*, *>) return false
        @Suppress("UNCHECKED_CAST")
        val d = (this as MapEntries<K, V>).map
        d.checkIsMutable()
        val j = d.findKey(element.key)
        if (j < 0) return false
        val values = d.valuesArray!!
        // Both key and value must match; a matching key with another value returns false and
        // leaves the map unchanged.
        if (values[j] == element.value) {
            d.removeKeyAt(j)
            return true
        }
        return false
    }
}
