package com.meltatec.client.android.sdk.collection.collectors

import android.content.pm.PackageManager
import com.meltatec.client.android.sdk.backend.CollectionItem
import com.meltatec.client.android.sdk.core.logging.Log
import java.net.SocketException
import org.json.JSONException

/**
 * Represents a collector that collects information on demand
 *
 * @constructor Initializes a new instance of [OnDemandCollector]
 */
abstract class OnDemandCollector<TModel : CollectionItem> : Collector() {

    /**
     * does the collection work
     *
     * @return the collected information, or `null` if nothing collected
     * @throws Throwable if an error occurred while collecting
     */
    @Throws(PackageManager.NameNotFoundException::class, SocketException::class, JSONException::class)
    abstract fun runCollection(): TModel?

    override fun collect(): Collection<CollectionItem>? {
        Log.logger.debug("collecting ${this.friendlyName}")
        try {
            val result = this.runCollection()
            return if (result == null) null else listOf(result)
        } catch (exception: Throwable) {
            Log.logger.error("An error has occurred while collecting the ${this.friendlyName} collector", exception)
        }
        return null
    }
}
