package o

import java.util.NoSuchElementException

/**
 * Wraps Array<out T> to an Iterator instance.
 */
private class getTriggerY<out T>(private val array: Array<out T>): Iterator<T>, WebViewEventModel {
    private var index = 0
    override fun hasNext(): Boolean = index < array.size
    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
