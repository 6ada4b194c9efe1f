/*
 * Keeps CustomRenderedAd elements in an array-backed binary min-heap ordered by compareTo, with
 * the smallest element at index 0. Each element stores its owning heap and its slot index, and
 * swap keeps that index current, so remove can find an element without searching. peek, poll and
 * remove lock on the heap, while add, removeAt and first take no lock of their own.
 */
package app

import java.util.Arrays

open class SynchronizedHeap<T> where T : CustomRenderedAd, T : Comparable<T> {
    private var heap: Array<T?>? = null
    val size: Int
        get() = _size

    private fun setSize(value: Int) {
        _size = value
    }

    /**
     * Volatile so that size and isEmpty can be read without holding the lock.
     */
    @Volatile private var _size = 0

    val isEmpty: Boolean
        get() = size == 0

    fun peek(): T? = synchronized(this) {
        first()
    }

    fun poll(): T? = synchronized(this) {
        when {
            size > 0 -> removeAt(0)
            else -> null
        }
    }

    fun remove(element: T): Boolean  = synchronized(this) {
        if (element.heap != null) {
            val index = element.index
            if (DebugFlags.assertionsEnabled() && index < 0)
                throw AssertionError()
            removeAt(index)
            true
        } else false
    }

    fun first(): T? = heap?.get(0)

    /**
     * Moves the last element into index, then sifts it up if it is smaller than its parent and
     * down otherwise. For example, removeAt(0) on [1,3,2,5] leaves [2,3,5] and returns 1.
     */
    fun removeAt(index: Int): T? {
        if (DebugFlags.assertionsEnabled() && size <= 0) throw AssertionError()
        val a = heap!!
        setSize(size - 1)
        if (index < size) {
            swap(index, size)
            var j = (index - 1) / 2 // parent
            if (index > 0 && a[index]!! < a[j]!!) {
                swap(index, j)
                while (j > 0) {
                    val i = j
                    j = (j - 1) / 2
                    if (a[j]!! > a[i]!!) swap(i, j) else break
                }
            } else {
                j = index
                while (true) {
                    val i = 2 * j + 1 // left child index
                    if (i >= size) break
                    // Follows the smaller child, so the parent stays no larger than both children.
                    if (i + 1 < size && a[i + 1]!! < a[i]!!) {
                        if (a[j]!! > a[i + 1]!!) {
                            swap(j, i + 1)
                            j = i + 1 // move right
                        } else break
                    } else {
                        if (a[j]!! > a[i]!!) {
                            swap(j, i)
                            j = i // move left
                        } else break
                    }
                }
            }
        }
        val result = a[size]
        if (DebugFlags.assertionsEnabled() && result!!.heap !== this) throw AssertionError()
        // Detaches the removed element so that add's check lets it be added again.
        result!!.heap = null
        result.index = -1
        a[size] = null
        return result
    }

    fun add(element: T) {
        if (DebugFlags.assertionsEnabled() && element.heap != null) throw AssertionError()
        element.heap = this
        val l = grow() // could grow heap
        var j = size
        setSize(j + 1)
        l[j] = element
        element.index = j
        var i = j
        while (i > 0) {
            j = (i - 1) / 2
            // Stops at the first parent that is no larger than the new element.
            if (l[j]!! <= l[i]!!) return
            swap(i, j)
            i = j
        }
    }

    private fun grow() : Array<T?> = heap.let { h -> when {
        h == null -> arrayOfNulls<CustomRenderedAd>(4) as Array<T?> // init size
        // Doubles capacity when the array is full; for example, the fifth add turns 4 slots into
        // 8.
        size >= h.size -> Arrays.copyOf(h, size * 2) as Array<T?> // grow
        else -> h // return same
    }}.also { heap = it }

    private fun swap(i: Int, j: Int) {
        val arr = heap!!
        val aj = arr[j]!!
        val ai = arr[i]!!
        arr[i] = aj
        arr[j] = ai
        aj.index = i
        ai.index = j
    }
}
