/*
 * Holds the device model string and serializes it via buildStatic under the DeviceModel
 * collector's static field name.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.model

import com.meltatec.client.android.sdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import org.json.JSONArray

class DeviceModelModel(val model: String) : StaticCollectionItem() {
    override fun toJSONArray(): JSONArray {
        return buildStatic(CollectorID.DeviceModel.staticFieldName, model)
    }
}
