package com.meltatec.client.android.sdk.collection

import java.util.EnumMap

/**
 * Holds one [DataQueue] per collector, made the first time the collector asks for it.
 */
class DataQueueService {
    private val queues = EnumMap<CollectorID, DataQueue>(CollectorID::class.java)

    @Synchronized
    operator fun get(collectorID: CollectorID): DataQueue = queues.getOrPut(collectorID) { DataQueue() }
}
