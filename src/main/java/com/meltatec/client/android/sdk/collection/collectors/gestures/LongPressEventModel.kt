package com.meltatec.client.android.sdk.collection.collectors.gestures

import com.meltatec.client.android.sdk.backend.CollectionItem
import org.json.JSONArray

/**
 * One long press: x and y are the screen coordinates of the touch.
 */
class LongPressEventModel(
    val contextID: Int,
    val eventID: Long,
    val timestamp: Long,
    val x: Float,
    val y: Float
) : CollectionItem() {
    // Fields are positional, in constructor order.
    override fun toJSONArray(): JSONArray {
        val result = JSONArray()
        result.put(contextID)
        result.put(eventID)
        result.put(timestamp)
        result.put(x.toDouble())
        result.put(y.toDouble())
        return result
    }
}
