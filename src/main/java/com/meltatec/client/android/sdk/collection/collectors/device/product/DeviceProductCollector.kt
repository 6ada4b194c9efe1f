/*
 * Reads the product string from the injected BuildInfo only when collection runs and wraps it in a
 * DeviceProductModel, gated by the device-product config key and tagged with the DeviceProduct
 * CollectorID.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.product

import com.meltatec.client.android.sdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.ConfigKeys
import com.meltatec.client.android.sdk.collection.collectors.OnDemandCollector
import com.meltatec.client.android.sdk.wrappers.BuildInfo

internal class DeviceProductCollector(
    private val buildInfo: BuildInfo
) : OnDemandCollector<DeviceProductModel>() {

    override val friendlyName = "device_product"
    override val configKey = ConfigKeys.enableDeviceProductFeature
    override val collectorID = CollectorID.DeviceProduct

    /**
     * The value is passed into the model unchecked and untransformed.
     */
    override fun runCollection(): DeviceProductModel {
        return DeviceProductModel(
            product = buildInfo.product
        )
    }
}
