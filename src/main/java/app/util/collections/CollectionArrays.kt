/*
 * Copies a collection's elements into an array and copes with a collection whose size changes
 * during iteration. The iterator, not the reported size, decides how many elements end up in the
 * result. The instance also acts as a factory: create returns a new ConcurrentSkipListMap each
 * call, while get always throws.
 */
package app.util.collections

import factory.FactoryRegistry
import factory.InstanceFactory
import java.util.concurrent.ConcurrentSkipListMap

class CollectionArrays() : ValueSupplier, InstanceFactory {

    constructor(registry: FactoryRegistry) : this()

    companion object {
        @JvmField
        val INSTANCE = CollectionArrays()

        @JvmField
        val EMPTY = arrayOfNulls<Any>(0)

        private const val MAX_ARRAY_SIZE = 2147483645

        @JvmStatic
        fun toArray(collection: MutableCollection<*>): Array<Any?> {
            val n = collection.size
            if (n == 0) return EMPTY
            val it = collection.iterator()
            if (!it.hasNext()) return EMPTY
            // The reported size is only the starting capacity.
            var r = arrayOfNulls<Any>(n)
            var i = 0
            while (true) {
                r[i++] = it.next()
                if (i >= r.size) {
                    if (!it.hasNext())
                        return r
                    // Grow by about half of the current size
                    val cap = ((i*3 + 1) ushr 1)
                    // For i = 10 the new capacity is 15. If cap is not above i, the length jumps
                    // to MAX_ARRAY_SIZE, or OutOfMemoryError is thrown once i has reached it.
                    r = r.copyOf(if (cap > i) cap else {
                        if (i >= MAX_ARRAY_SIZE) throw OutOfMemoryError()
                        MAX_ARRAY_SIZE
                    })
                } else if (!it.hasNext()) {
                    // When fewer elements arrive than the size promised, the array is trimmed to
                    // exactly i.
                    return r.copyOf(i)
                }
            }
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun toArray(collection: MutableCollection<*>, a: Array<Any?>): Array<Any?> {
            var r: Array<Any?>
            val n = collection.size
            if (n == 0) {
                // An empty result is signalled by nulling the first slot of the caller's array.
                if (a.isNotEmpty()) a[0] = null
                return a
            }
            val it = collection.iterator()
            if (!it.hasNext()) {
                if (a.isNotEmpty()) a[0] = null
                return a
            }

            // The caller's array is reused when it is large enough. Otherwise a new array with the
            // same component type and length n is created reflectively.
            r = if (n <= a.size) {
                a
            } else {
                java.lang.reflect.Array.newInstance(a.javaClass.componentType, n) as Array<Any?>
            }

            var i = 0
            while (true) {
                r[i++] = it.next()
                if (i >= r.size) {
                    if (!it.hasNext())
                        return r
                    val cap = ((i*3+1) ushr 1)
                    r = r.copyOf(if (cap > i) cap else {
                        if (i >= MAX_ARRAY_SIZE) throw OutOfMemoryError()
                        MAX_ARRAY_SIZE
                    })
                } else if (!it.hasNext()) {
                    // When filling the caller's array ends early, a null is written after the last
                    // element instead of trimming; 3 elements in an array of length 5 leave a[3]
                    // null.
                    if (r === a) {
                        a[i] = null
                        return a
                    }
                    else {
                        return r.copyOf(i)
                    }
                }
            }
        }
    }

    override fun get(): Any =
        throw IllegalStateException()

    override fun create(): Any =
        ConcurrentSkipListMap<Any, Any>()
}
