package com.meltatec.client.android.sdk.collection.collectors.hardware

import com.meltatec.client.android.sdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import org.json.JSONArray

/**
 * The device's memory in MiB, emitted under the DeviceMemory collector's static field name.
 */
class DeviceMemoryModel(private val memory: Double) : StaticCollectionItem() {
    override fun toJSONArray(): JSONArray {
        return buildStatic(CollectorID.DeviceMemory.staticFieldName, memory)
    }
}
