package com.meltatec.client.android.sdk.collection.collectors.sensors

/**
 * Settings of a sensor that is sampled around the user's interactions.
 */
abstract class InteractionSensorSettings : SensorCollectorSettings() {
    /** Decimal places kept of each reading. */
    abstract fun getSensorPrecision(): Int

    /** Whether the sensor is sampled only around touches. */
    abstract fun isMotionAroundTouch(): Boolean
}
