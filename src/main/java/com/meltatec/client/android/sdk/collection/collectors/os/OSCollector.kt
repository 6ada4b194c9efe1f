package com.meltatec.client.android.sdk.collection.collectors.os

import com.meltatec.client.android.sdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.ConfigKeys
import com.meltatec.client.android.sdk.collection.collectors.OnDemandCollector
import com.meltatec.client.android.sdk.wrappers.BuildInfo

/**
 * This collector collects the OS data from the app device.
 * It is based on [BuildInfo]
 */
class OSCollector(private val buildInfo: BuildInfo) : OnDemandCollector<OSModel>() {
    override val collectorID = CollectorID.OS
    override val friendlyName: String = "os"
    override val configKey = ConfigKeys.enableOSVersionFeature

    /**
     * Read from BuildInfo on every collection rather than captured at construction; the string is
     * passed through without parsing or formatting.
     */
    override fun runCollection() = OSModel(buildInfo.version)
}
