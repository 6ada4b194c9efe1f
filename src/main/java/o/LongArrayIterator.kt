/*
 * Yields a long array's elements in order, one per call, until the array is exhausted.
 */
package o

internal class LongArrayIterator(private val array: LongArray) : LongIterator() {
    private var index = 0
    override fun hasNext() = index < array.size
    override fun nextLong(): Long {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment so a failed call leaves the position unchanged.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
