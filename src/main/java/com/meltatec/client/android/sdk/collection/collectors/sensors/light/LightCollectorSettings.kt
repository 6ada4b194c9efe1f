/*
 * Supplies the proximity-free light sensor collector's sample period by asking the configuration
 * repository for the lightEventsSamplePeriod long each time it is called.
 */
package com.meltatec.client.android.sdk.collection.collectors.sensors.light

import com.meltatec.client.android.sdk.collection.collectors.sensors.SensorCollectorSettings
import com.meltatec.client.android.sdk.core.configuration.ConfigurationRepository

class LightCollectorSettings(
    private val configurationRepository: ConfigurationRepository
) : SensorCollectorSettings() {
    override fun getSamplePeriod() = configurationRepository.getLong("lightEventsSamplePeriod")
}
