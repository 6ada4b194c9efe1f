/*
 * Collects the device model on demand by reading the model string from the injected BuildInfo
 * wrapper and wrapping it in a DeviceModelModel under the DeviceModel collector ID.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.model

import com.meltatec.client.android.sdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.ConfigKeys
import com.meltatec.client.android.sdk.collection.collectors.OnDemandCollector
import com.meltatec.client.android.sdk.wrappers.BuildInfo

class DeviceModelCollector(private val buildInfo: BuildInfo) :
    OnDemandCollector<DeviceModelModel>() {
    override val collectorID: CollectorID
        get() = CollectorID.DeviceModel
    override val configKey: ConfigKeys
        get() = ConfigKeys.enableDeviceModelFeature
    override val friendlyName: String
        get() = "device_model"

    /**
     * No caching: every call creates a new model.
     */
    override fun runCollection(): DeviceModelModel = DeviceModelModel(buildInfo.model)
}
