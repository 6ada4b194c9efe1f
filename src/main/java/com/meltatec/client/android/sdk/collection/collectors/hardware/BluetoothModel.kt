/*
 * Wraps an already collected list of Bluetooth JSON objects and serializes them as one JSON array
 * through buildStatic, under the Bluetooth static field name.
 */
package com.meltatec.client.android.sdk.collection.collectors.hardware

import com.meltatec.client.android.sdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import org.json.JSONArray
import org.json.JSONObject

class BluetoothModel(
        val bluetoothList: List<JSONObject>
) : StaticCollectionItem() {
    override fun toJSONArray(): JSONArray {
        return buildStatic(CollectorID.Bluetooth.staticFieldName, JSONArray(bluetoothList))
    }
}
