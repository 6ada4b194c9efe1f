package com.meltatec.client.android.sdk.collection.collectors.hardware

import com.meltatec.client.android.sdk.backend.CollectionItem
import org.json.JSONArray

/**
 * The size and density of the default display, as DisplayCollector reads them.
 */
class DisplayModel(
        val displayID: Int,
        val width: Int,
        val height: Int,
        val xdpi: Float,
        val ydpi: Float
) : CollectionItem() {
    /**
     * Fields are positional, in constructor order.
     */
    override fun toJSONArray(): JSONArray {
        val displayArray = JSONArray()
        displayArray.put(displayID)
        displayArray.put(width)
        displayArray.put(height)
        displayArray.put(xdpi.toDouble())
        displayArray.put(ydpi.toDouble())
        return displayArray
    }
}
