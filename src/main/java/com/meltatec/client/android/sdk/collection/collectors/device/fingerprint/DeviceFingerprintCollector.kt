/*
 * Collects the device fingerprint on demand by reading the fingerprint string from the injected
 * BuildInfo wrapper and wrapping it in a DeviceFingerprintModel.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.fingerprint

import com.meltatec.client.android.sdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.ConfigKeys
import com.meltatec.client.android.sdk.collection.collectors.OnDemandCollector
import com.meltatec.client.android.sdk.wrappers.BuildInfo

class DeviceFingerprintCollector(private val buildInfo: BuildInfo) :
    OnDemandCollector<DeviceFingerprintModel>() {
    override val collectorID: CollectorID
        get() = CollectorID.DeviceFingerprint
    override val configKey: ConfigKeys
        get() = ConfigKeys.enableDeviceFingerprintFeature
    override val friendlyName: String
        get() = "device_fingerprint"

    /**
     * Creates a fresh model on every call; nothing is cached in this class.
     */
    override fun runCollection(): DeviceFingerprintModel =
        DeviceFingerprintModel(buildInfo.fingerprint)
}
