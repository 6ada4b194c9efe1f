/*
 * Reports device RAM on demand as a power-of-two size in mebibytes. It reads the byte count from
 * HardwareService and wraps the rounded value in a DeviceMemoryModel, with negative readings
 * reported as 0.0.
 */
package com.meltatec.client.android.sdk.collection.collectors.hardware

import com.meltatec.client.android.sdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.ConfigKeys
import com.meltatec.client.android.sdk.collection.collectors.OnDemandCollector
import com.meltatec.client.android.sdk.core.device.HardwareService
import kotlin.math.ceil
import kotlin.math.ln
import kotlin.math.pow

class MemoryCollector(
        private val hardwareService: HardwareService
) : OnDemandCollector<DeviceMemoryModel>() {
    override val collectorID: CollectorID
        get() = CollectorID.DeviceMemory

    override val friendlyName: String
        get() = "device_memory"

    override val configKey: ConfigKeys
        get() = ConfigKeys.enableMemoryFeature

    override fun runCollection(): DeviceMemoryModel {
        val maxRAMBytes: Double = hardwareService.getRAM().toDouble()
        val value = if (maxRAMBytes >= 0) {
            // Rounds up to the next power of two, then converts bytes to MiB: 3,000,000,000 bytes
            // gives log2 ≈ 31.48, ceil 32, and 2^32 / 1,048,576 = 4096.0; an input of 0 gives
            // ln(0) = -infinity, so the result is 0.0.
            2.0.pow(ceil(ln(maxRAMBytes) / ln(2.0))) / 1024.0.pow(2.0)
        } else {
            0.0
        }

        return DeviceMemoryModel(value)
    }
}
