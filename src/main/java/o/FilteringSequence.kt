/*
 * Lazily filters a sequence to the items whose predicate result equals expected, so passing false
 * yields the items that fail the predicate. The iterator pulls from the source only when hasNext
 * or next needs another item, and buffers at most one match between calls.
 */
package o

internal class FilteringSequence<T>(
    private val sequence: Sequence<T>,
    private val expected: Boolean,
    private val predicate: (T) -> Boolean
) : Sequence<T> {
    override fun iterator(): Iterator<T> {
        return object : Iterator<T> {
            private val iterator = sequence.iterator()
            /**
             * -1 means no lookahead has been done yet, 1 means nextItem holds a match, and 0 means
             * the source is exhausted.
             */
            private var state = -1
            private var nextItem: T? = null

            private fun calcNext() {
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (predicate.invoke(item) == expected) {
                        nextItem = item
                        state = 1
                        return
                    }
                }
                state = 0
            }

            override fun next(): T {
                if (state == -1)
                    calcNext()
                if (state == 0)
                    throw NoSuchElementException()
                val result = nextItem as T
                // Resetting to -1 makes the next hasNext or next call search the source again.
                nextItem = null
                state = -1
                return result
            }

            override fun hasNext(): Boolean {
                if (state == -1)
                    calcNext()
                return state == 1
            }
        }
    }
}
