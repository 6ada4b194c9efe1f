package com.meltatec.client.android.sdk.collection

import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler

/**
 * Answers which sensors the device has.
 */
class SensorService(private val sensorManager: SensorManager) {

    /** The names of all the device's sensors. */
    fun getSupportedSensors(): List<String> = sensorManager.getSensorList(Sensor.TYPE_ALL).map { it.name }

    /** The device's default sensor of the type, or null where it has none. */
    fun getDefaultSensor(sensorType: Int): Sensor? = sensorManager.getDefaultSensor(sensorType)

    /**
     * Starts delivering the sensor's readings to the listener on the handler's thread, one each
     * samplePeriodMs at most; false where the device has no such sensor.
     */
    fun registerListener(listener: SensorEventListener, sensorType: Int, samplePeriodMs: Long, handler: Handler): Boolean {
        val sensor = sensorManager.getDefaultSensor(sensorType) ?: return false
        return sensorManager.registerListener(listener, sensor, (samplePeriodMs * 1000L).toInt(), handler)
    }

    fun unregisterListener(listener: SensorEventListener) {
        sensorManager.unregisterListener(listener)
    }
}
