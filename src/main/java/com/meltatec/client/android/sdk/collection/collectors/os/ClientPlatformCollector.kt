package com.meltatec.client.android.sdk.collection.collectors.os

import com.meltatec.client.android.sdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.ConfigKeys
import com.meltatec.client.android.sdk.collection.collectors.OnDemandCollector
import com.meltatec.client.android.sdk.wrappers.BuildInfo

/**
 * This collector collects the client platform data from the app device.
 * It is based on [BuildInfo] and concat manufacturer and model.
 */
class ClientPlatformCollector(private val buildInfo: BuildInfo) :
    OnDemandCollector<ClientPlatformModel>() {
    override val collectorID = CollectorID.ClientPlatform
    override val friendlyName: String = "client_platform"
    override val configKey = ConfigKeys.enablePlatformFeature

    override fun runCollection(): ClientPlatformModel {
        val manufacturer = buildInfo.manufacturer
        val model = buildInfo.model
        // Prefix the manufacturer only when the model doesn't already start with it: "Acme" + "X1"
        // gives "Acme X1", while model "Acme X1" stays as is. Matching is case-sensitive; an empty
        // manufacturer gives the model alone.
        val platform = if (!model.startsWith(manufacturer)) "$manufacturer $model" else model
        return ClientPlatformModel(platform)
    }
}
