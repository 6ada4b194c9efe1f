/*
 * Reports the device's core count on demand. runCollection asks the injected HardwareService for
 * numberOfCores and wraps the result in a DeviceCoresModel. The collector ID, friendly name and
 * config key identify this collector to the OnDemandCollector base.
 */
package com.meltatec.client.android.sdk.collection.collectors.hardware

import com.meltatec.client.android.sdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.ConfigKeys
import com.meltatec.client.android.sdk.collection.collectors.OnDemandCollector
import com.meltatec.client.android.sdk.core.device.HardwareService

class DeviceCoresCollector(
        private val hardwareService: HardwareService
) : OnDemandCollector<DeviceCoresModel>() {
    override val collectorID: CollectorID
        get() = CollectorID.DeviceCores

    override val friendlyName: String
        get() = "cores"

    override val configKey: ConfigKeys
        get() = ConfigKeys.enableCoresFeature

    override fun runCollection(): DeviceCoresModel {
        return DeviceCoresModel(hardwareService.numberOfCores())
    }
}
