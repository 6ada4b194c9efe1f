/*
 * Supplies the orientation collector's sample period, decimal precision and motion-around-touch
 * flag, reading each from the configuration repository under its key.
 */
package com.meltatec.client.android.sdk.collection.collectors.sensors.orientation

import com.meltatec.client.android.sdk.collection.collectors.sensors.InteractionSensorSettings
import com.meltatec.client.android.sdk.core.configuration.ConfigurationRepository

class OrientationCollectorSettings(
    private val configurationRepository: ConfigurationRepository
) : InteractionSensorSettings() {

    /**
     * Each getter queries the repository on every call rather than caching the value in this
     * object.
     */
    override fun getSamplePeriod() = configurationRepository.getLong("orientationEventsSamplePeriod")

    override fun getSensorPrecision() = configurationRepository.getInt("sensorsDecimalPrecisionPoints")

    override fun isMotionAroundTouch() = configurationRepository.getBoolean("isMotionAroundTouch")
}
