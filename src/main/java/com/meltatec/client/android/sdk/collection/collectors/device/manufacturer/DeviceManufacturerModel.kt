/*
 * Holds the manufacturer string and serializes it as a static item under the DeviceManufacturer
 * collector's static field name.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.manufacturer

import com.meltatec.client.android.sdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import org.json.JSONArray

class DeviceManufacturerModel(val manufacturer: String) : StaticCollectionItem() {
    override fun toJSONArray(): JSONArray {
        return buildStatic(CollectorID.DeviceManufacturer.staticFieldName, manufacturer)
    }
}
