/*
 * Iterates a CharArray by index, turning an out-of-range read into NoSuchElementException.
 */
package o

import java.util.NoSuchElementException

import kotlin.collections.CharIterator

private class CharArrayIterator(private val array: CharArray) : CharIterator() {
    private var index = 0
    override fun hasNext(): Boolean = index < array.size
    override fun nextChar(): Char {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment so the index stays at size after a failed read.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
