/*
 * Supplies gyroscope sampling settings by reading the configuration repository again on every
 * access, so each value follows configuration changes without caching.
 */
package com.meltatec.client.android.sdk.collection.collectors.sensors.gyroscope

import com.meltatec.client.android.sdk.collection.collectors.sensors.InteractionSensorSettings
import com.meltatec.client.android.sdk.core.configuration.ConfigurationRepository

class GyroscopeCollectorSettings(private val configurationRepository: ConfigurationRepository) :
    InteractionSensorSettings() {
    override fun getSamplePeriod(): Long = configurationRepository.getLong("gyroEventsSamplePeriod")
    /**
     * These two keys have no gyro prefix, unlike the sample period and threshold keys.
     */
    override fun getSensorPrecision(): Int = configurationRepository.getInt("sensorsDecimalPrecisionPoints")
    override fun isMotionAroundTouch(): Boolean = configurationRepository.getBoolean("isMotionAroundTouch")
    /**
     * A plain property rather than an override, read again from the repository on each get.
     */
    val threshold: Double
        get() = configurationRepository.getDouble("gyroEventsThreshold")
}
