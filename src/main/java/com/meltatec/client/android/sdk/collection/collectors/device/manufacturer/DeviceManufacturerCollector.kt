/*
 * Collects the device manufacturer on demand: the value comes from the injected BuildInfo wrapper
 * and is wrapped in a DeviceManufacturerModel, identified by collector ID, config key and friendly
 * name.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.manufacturer

import com.meltatec.client.android.sdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.ConfigKeys
import com.meltatec.client.android.sdk.collection.collectors.OnDemandCollector
import com.meltatec.client.android.sdk.wrappers.BuildInfo

class DeviceManufacturerCollector(private val buildInfo: BuildInfo) :
    OnDemandCollector<DeviceManufacturerModel>() {
    override val collectorID: CollectorID
        get() = CollectorID.DeviceManufacturer
    override val configKey: ConfigKeys
        get() = ConfigKeys.enableDeviceManufacturerFeature
    override val friendlyName: String
        get() = "device_manufacturer"

    /**
     * A new model is built per call, so the BuildInfo value is read again each time.
     */
    override fun runCollection(): DeviceManufacturerModel =
        DeviceManufacturerModel(buildInfo.manufacturer)
}
