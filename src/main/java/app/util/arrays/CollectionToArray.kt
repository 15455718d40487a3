/*
 * Copies a collection into an object array, in the manner of java.util.Collection.toArray. The
 * array is sized from size() but filled from the iterator, so the result holds exactly the
 * iterated elements even if the reported size was wrong. The one-argument form returns the shared
 * EMPTY when nothing is iterated.
 */
package app.util.arrays

val EMPTY = arrayOfNulls<Any>(0)

@PublishedApi
internal fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size != 0) {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            var result = arrayOfNulls<Any>(size)
            var i = 0
            while (true) {
                result[i++] = iterator.next()
                if (i >= result.size) {
                    if (!iterator.hasNext()) return result
                    // We've filled the array, but more elements are coming: grow by half
                    var newSize = (i * 3 + 1) ushr 1
                    // If growth failed to exceed i, the size is capped near Int.MAX_VALUE, or
                    // OutOfMemoryError is thrown once that cap is reached.
                    if (newSize <= i) {
                        if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                        newSize = Int.MAX_VALUE - 2
                    }
                    result = java.util.Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    // Fewer elements than size() reported, so the array is trimmed to the count
                    // actually read.
                    return java.util.Arrays.copyOf(result, i)
                }
            }
        }
    }
    return EMPTY
}

@PublishedApi
internal fun toArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    if (array == null) throw NullPointerException()
    val size = collection.size
    if (size == 0) {
        if (array.isNotEmpty()) array[0] = null
        return array
    }
    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        if (array.isNotEmpty()) array[0] = null
        return array
    }
    @Suppress("UNCHECKED_CAST")
    var result = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            // We've filled the array, but more elements are coming: grow by half
            var newSize = (i * 3 + 1) ushr 1
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = java.util.Arrays.copyOf(result, newSize)
        } else if (!iterator.hasNext()) {
            // When the caller's own array had spare room, that same instance is returned
            // untrimmed.
            if (result === array) {
                array[i] = null // null-terminate
                return array
            }
            return java.util.Arrays.copyOf(result, i)
        }
    }
}
