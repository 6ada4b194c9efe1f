/*
 * Unbounded FIFO queue over a circular array whose size stays a power of two, so indexes wrap with
 * a bit mask instead of a modulo.
 */
package o

open class RingBuffer<T : Any> {

    private var elements: Array<Any?> = arrayOfNulls(16)
    private var head: Int = 0
    private var tail: Int = 0

    fun isEmpty(): Boolean = head == tail

    fun addLast(element: T) {
        elements[tail] = element

        // When tail reaches head the array is full, so it grows at once; head == tail therefore
        // only ever means empty.
        tail = (tail + 1) and (elements.size - 1)
        if (tail == head) {
            doubleCapacity()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun removeFirst(): T? {
        if (head == tail) { return null }

        val element = elements[head]
        elements[head] = null
        head = (head + 1) and (elements.size - 1)
        return element as T
    }

    private fun doubleCapacity() {
        val capacity = elements.size
        val newCapacity = capacity shl 1
        val newElements = arrayOfNulls<Any?>(newCapacity)

        elements.copyInto(newElements, 0, head, capacity)
        // Example with capacity 16 and head 5: slots 5..15 move to 0..10, slots 0..4 move to
        // 11..15, and tail becomes 16.
        elements.copyInto(newElements, capacity - head, 0, head)

        elements = newElements
        head = 0
        tail = capacity
    }
}
