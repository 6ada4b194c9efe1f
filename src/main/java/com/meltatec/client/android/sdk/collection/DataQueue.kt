package com.meltatec.client.android.sdk.collection

import com.meltatec.client.android.sdk.backend.CollectionItem

/**
 * The items a collector gathered and that were not sent yet. Safe to use from several threads.
 */
class DataQueue {
    private val items = ArrayList<CollectionItem>()

    @Synchronized
    fun enqueue(item: CollectionItem) {
        items.add(item)
    }

    @Synchronized
    fun enqueueMany(newItems: Collection<CollectionItem>) {
        items.addAll(newItems)
    }

    @Synchronized
    fun isEmpty(): Boolean = items.isEmpty()

    /** Takes every queued item out of the queue, oldest first. */
    @Synchronized
    fun dequeueAll(): Collection<CollectionItem> {
        val all = ArrayList(items)
        items.clear()
        return all
    }
}
