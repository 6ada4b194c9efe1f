package com.meltatec.client.android.sdk.collection.collectors

import com.meltatec.client.android.sdk.backend.CollectionItem
import com.meltatec.client.android.sdk.collection.ConfigKeys
import com.meltatec.client.android.sdk.collection.DataQueue
import com.meltatec.client.android.sdk.collection.DataQueueService

/**
 * represents a collector that collects information continuously
 *
 * @param TModel is the model the collector works with
 * @constructor Creates a new instance of [ContinuousCollector]
 */
abstract class ContinuousCollector<TModel : CollectionItem> constructor(
        private val dataQueueService: DataQueueService) : Collector() {

    private val dataQueue: DataQueue
        get() = dataQueueService[this.collectorID]

    var isStarted: Boolean = false

    /**
     * Starts collecting data
     */
    abstract fun start()

    /**
     * stops collecting data
     */
    abstract fun stop()

    abstract override val configKey: ConfigKeys

    /**
     * stops the collector, then starts it again
     */
    fun restart() {
        this.stop()
        this.start()
    }

    /**
     * starts data collection if not running already
     */
    fun startIfNotStarted() {

        if (this.isStarted) return

        this.start()
    }

    fun addToQueue(item: TModel) {
        val queue = this.dataQueue
        queue.enqueue(item)
    }

    fun addToQueue(items: Collection<TModel>) {
        val queue = this.dataQueue
        queue.enqueueMany(items)
    }

    /**
     * gets the events that accumulated since the last time this method was called
     * @return the collected events, or `null` if no events read
     */
    override fun collect(): Collection<CollectionItem>? {
        val queue = this.dataQueue
        return if (queue.isEmpty()) null else queue.dequeueAll()
    }
}
