package com.meltatec.client.android.sdk.collection.collectors.sensors

/**
 * Settings of a sensor collector, read from the server configuration.
 */
abstract class SensorCollectorSettings {
    /** How often the sensor is sampled. */
    abstract fun getSamplePeriod(): Long
}
