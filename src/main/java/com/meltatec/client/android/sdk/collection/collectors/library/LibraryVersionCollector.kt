/*
 * Each collection run wraps the version string given at construction in a new LibraryVersionModel,
 * registered under the LibraryVersion collector ID and gated by the enableVersionFeature config
 * key.
 */
package com.meltatec.client.android.sdk.collection.collectors.library

import com.meltatec.client.android.sdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.ConfigKeys
import com.meltatec.client.android.sdk.collection.collectors.OnDemandCollector

class LibraryVersionCollector(private val versionName: String) :
    OnDemandCollector<LibraryVersionModel>() {
    override val collectorID = CollectorID.LibraryVersion
    override val friendlyName: String = "version_client"
    override val configKey = ConfigKeys.enableVersionFeature

    /**
     * Nothing is looked up here, so every run reports the same constructor string.
     */
    override fun runCollection() = LibraryVersionModel(versionName)
}
