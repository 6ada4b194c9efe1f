/*
 * Holds the hardware string and turns it into a static JSON array entry keyed by the
 * DeviceHardware collector's static field name.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.hardware

import com.meltatec.client.android.sdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import org.json.JSONArray

class DeviceHardwareModel(val hardware: String) : StaticCollectionItem() {
    override fun toJSONArray(): JSONArray {
        return buildStatic(CollectorID.DeviceHardware.staticFieldName, hardware)
    }
}
