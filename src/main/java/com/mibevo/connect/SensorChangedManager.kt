package com.mibevo.connect

import android.app.Activity
import android.hardware.Sensor
import android.hardware.SensorEvent

/**
 * Works out which way the device is held from the accelerometer and tells the video engine when
 * that changes. The codes are VideoRoomActivity's: 0 up, 1 upside down, 2 top to the left, 3 top to
 * the right. A device lying flat keeps the orientation it had.
 */
class SensorChangedManager {

    private val gravity = FloatArray(3)

    fun managerSensor(currentOrientation: Int, event: SensorEvent, activity: Activity, connectNative: ConnectNative): Int {
        if (event.sensor.type != Sensor.TYPE_ACCELEROMETER) {
            return currentOrientation
        }
        for (i in 0..2) {
            gravity[i] = event.values[i]
        }
        val x = gravity[0]
        val y = gravity[1]
        val z = gravity[2]
        if (Math.abs(z) > Math.abs(x) && Math.abs(z) > Math.abs(y)) {
            return currentOrientation
        }
        val newOrientation = if (Math.abs(y) >= Math.abs(x)) {
            if (y >= 0) ORIENTATION_UP else ORIENTATION_DOWN
        } else {
            if (x >= 0) ORIENTATION_LEFT else ORIENTATION_RIGHT
        }
        if (newOrientation != currentOrientation && !activity.isFinishing) {
            connectNative.setOrientation(newOrientation)
        }
        return newOrientation
    }

    private companion object {
        const val ORIENTATION_UP = 0
        const val ORIENTATION_DOWN = 1
        const val ORIENTATION_LEFT = 2
        const val ORIENTATION_RIGHT = 3
    }
}
