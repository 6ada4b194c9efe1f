/*
 * Iterates an array in index order, with one cursor that hasNext compares against the array size.
 */
package o

import java.util.NoSuchElementException
import kotlin.jvm.internal.markers.KMappedMarker

/**
 * Wraps Array<out T> to an Iterator instance.
 */
internal class ArrayIterator<out T>(private val array: Array<out T>): Iterator<T>, KMappedMarker {
    private var index = 0
    override fun hasNext(): Boolean = index < array.size
    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Rolls back the cursor so an overrun leaves it at size.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
