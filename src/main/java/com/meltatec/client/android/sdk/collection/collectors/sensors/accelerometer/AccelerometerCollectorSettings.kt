package com.meltatec.client.android.sdk.collection.collectors.sensors.accelerometer

import com.meltatec.client.android.sdk.collection.collectors.sensors.InteractionSensorSettings
import com.meltatec.client.android.sdk.core.configuration.ConfigurationRepository

/**
 * Each getter reads the repository on every access, as the gyroscope's settings do.
 */
class AccelerometerCollectorSettings(private val configurationRepository: ConfigurationRepository) :
    InteractionSensorSettings() {
    override fun getSamplePeriod(): Long = configurationRepository.getLong("accelerometerEventsSamplePeriod")
    override fun getSensorPrecision(): Int = configurationRepository.getInt("sensorsDecimalPrecisionPoints")
    override fun isMotionAroundTouch(): Boolean = configurationRepository.getBoolean("isMotionAroundTouch")
    val threshold: Double
        get() = configurationRepository.getDouble("accelerometerEventsThreshold")
}
