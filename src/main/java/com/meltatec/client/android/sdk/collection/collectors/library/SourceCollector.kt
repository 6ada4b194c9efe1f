/*
 * Returns a SourceModel built from the source string passed to the constructor, registered under
 * the DeviceSource collector ID and gated by the enableSourceFeature config key.
 */
package com.meltatec.client.android.sdk.collection.collectors.library

import com.meltatec.client.android.sdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.ConfigKeys
import com.meltatec.client.android.sdk.collection.collectors.OnDemandCollector

class SourceCollector(val source: String) : OnDemandCollector<SourceModel>() {
    override val collectorID = CollectorID.DeviceSource
    override val friendlyName: String = "device_source"
    override val configKey = ConfigKeys.enableSourceFeature
    override fun runCollection() = SourceModel(source)
}
