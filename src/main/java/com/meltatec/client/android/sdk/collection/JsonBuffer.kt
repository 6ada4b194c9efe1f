/*
 * Holds elements in first-in, first-out order, capped at maxSize, with every access synchronized
 * on the instance. When the cap is exceeded, the oldest entries are dropped. get drains the buffer
 * into a JSONArray, while peek copies it without clearing.
 */
package com.meltatec.client.android.sdk.collection

import java.util.LinkedList
import org.json.JSONArray

class JsonBuffer(maxSizeArg: Int = 0) {
    private val internalList: LinkedList<Any> = LinkedList()

    /**
     * Zero means unbounded, and lowering the cap trims at once.
     */
    var maxSize: Int = maxSizeArg
        get() = synchronized(this) { field }
        set(maxSizeArg) {
            synchronized(this) {
                field = maxSizeArg
                trimToSize()
            }
        }
    val size: Int
        get() = synchronized(this) { internalList.size }

    /**
     * With maxSize 3 and five elements, the loop drops the two oldest from the head.
     */
    private fun trimToSize() {
        while ((maxSize != 0) && (size > maxSize))
            internalList.remove()
    }

    fun add(element: Any) = synchronized(this) {
        internalList.add(element).also {
            trimToSize()
        }
    }

    fun addAll(elements: Collection<Any>) = synchronized(this) {
        internalList.addAll(elements)
        trimToSize()
    }

    fun clear() = synchronized(this) {
        internalList.clear()
    }

    fun get(): JSONArray = synchronized(this) {
        // Copying and clearing happen under one lock, so no add can fall between them and be lost.
        JSONArray(internalList).also {
            clear()
        }
    }

    fun isEmpty() = synchronized(this) {
        size == 0
    }

    fun peek() = synchronized(this) {
        JSONArray(internalList)
    }

    fun remove(element: Any) = synchronized(this) {
        internalList.remove(element)
    }

    fun toCollection(): Collection<Any> = synchronized(this) {
        internalList.toList()
    }
}
