package com.meltatec.client.android.sdk.collection.collectors.sensors.accelerometer

import com.meltatec.client.android.sdk.backend.CollectionItem
import org.json.JSONArray

/**
 * One accelerometer reading: x, y and z in m/s², cut to the configured precision.
 */
class AccelerometerEventModel(
    val contextID: Int,
    val eventID: Long,
    val timestamp: Long,
    val x: Double,
    val y: Double,
    val z: Double
) : CollectionItem() {
    // Fields are positional, in constructor order, as the other event models send them.
    override fun toJSONArray(): JSONArray {
        val result = JSONArray()
        result.put(contextID)
        result.put(eventID)
        result.put(timestamp)
        result.put(x)
        result.put(y)
        result.put(z)
        return result
    }
}
