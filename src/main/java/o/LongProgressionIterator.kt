package o

import java.util.NoSuchElementException
import kotlin.collections.LongIterator

/**
 * Iterator for a progression of Longs.
 */
class LongProgressionIterator(first: Long, private val last: Long, private val step: Long) : LongIterator() {
    private var hasNextValue = if (step > 0) first <= last else first >= last
    private var next = if (hasNextValue) first else last

    /**
     * Returns `true` if the iterator has more elements.
     */
    override fun hasNext(): Boolean = hasNextValue

    /**
     * Returns the next element in the progression.
     */
    override fun nextLong(): Long {
        val value = next
        if (value == last) {
            if (!hasNextValue) throw NoSuchElementException()
            hasNextValue = false
        } else {
            next += step
        }
        return value
    }
}
