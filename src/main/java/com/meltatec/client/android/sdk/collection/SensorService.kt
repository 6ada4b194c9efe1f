package com.meltatec.client.android.sdk.collection

import android.hardware.Sensor
import android.hardware.SensorManager

/**
 * Answers which sensors the device has.
 */
class SensorService(private val sensorManager: SensorManager) {

    /** The names of all the device's sensors. */
    fun getSupportedSensors(): List<String> = sensorManager.getSensorList(Sensor.TYPE_ALL).map { it.name }
}
