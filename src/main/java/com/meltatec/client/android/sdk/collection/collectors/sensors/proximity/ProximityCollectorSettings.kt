/*
 * Supplies the proximity sensor collector's sample period by asking the configuration repository
 * for the proximityEventsSamplePeriod long each time it is called.
 */
package com.meltatec.client.android.sdk.collection.collectors.sensors.proximity

import com.meltatec.client.android.sdk.collection.collectors.sensors.SensorCollectorSettings
import com.meltatec.client.android.sdk.core.configuration.ConfigurationRepository

class ProximityCollectorSettings(
    private val configurationRepository: ConfigurationRepository
) : SensorCollectorSettings() {
    override fun getSamplePeriod() = configurationRepository.getLong("proximityEventsSamplePeriod")
}
