package com.meltatec.client.android.sdk.collection.collectors

import com.meltatec.client.android.sdk.backend.CollectionItem
import com.meltatec.client.android.sdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.ConfigKeys
import com.meltatec.client.android.sdk.core.configuration.ConfigurationRepository
import java.util.concurrent.atomic.AtomicLong

/**
 * Represents an information collector that gathers the data according to the used [CollectorID]
 */
abstract class Collector {

    /**
     * Indicates whether current version of the Collector is supported in the device that's running the app.
     * Example: The current device is running API 25, and the Collector uses an API introduced in 26.
     * If subclass won't override this property, it is considered that the Collector is supported.
     */
    open val isSupported: Boolean = true

    /**
     * Get the collected information since last call, or since collecting has started
     */
    abstract fun collect(): Collection<CollectionItem>?

    /**
     * Gets the collector unique identifier
     */
    abstract val collectorID: CollectorID

    /**
     * Gets the repository key, which determines whether the collector should run or not
     */
    abstract val configKey: ConfigKeys

    /**
     * gets collector human readable name
     */
    abstract val friendlyName: String

    val currentEventId: Long
        get() = eventSequence.getAndAdd(1).toLong()

    open fun configure(configurationRepository: ConfigurationRepository) {}

    companion object {
        private val eventSequence = AtomicLong()

        fun resetEventCounter() {
            eventSequence.set(0)
        }
    }
}
