/*
 * Collects the device hardware string on demand from the injected BuildInfo wrapper and returns it
 * as a DeviceHardwareModel, tagged with the DeviceHardware collector ID and its feature config
 * key.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.hardware

import com.meltatec.client.android.sdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.ConfigKeys
import com.meltatec.client.android.sdk.collection.collectors.OnDemandCollector
import com.meltatec.client.android.sdk.wrappers.BuildInfo

class DeviceHardwareCollector(private val buildInfo: BuildInfo) :
    OnDemandCollector<DeviceHardwareModel>() {
    override val collectorID: CollectorID
        get() = CollectorID.DeviceHardware
    override val configKey: ConfigKeys
        get() = ConfigKeys.enableDeviceHardwareFeature
    override val friendlyName: String
        get() = "device_hardware"

    /**
     * Each call builds a new model; no value is cached here.
     */
    override fun runCollection(): DeviceHardwareModel = DeviceHardwareModel(buildInfo.hardware)
}
