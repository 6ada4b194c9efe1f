/*
 * Holds a list of JSON objects for network interfaces and serializes them under the
 * NetworkInterfaces collector's static field name.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.network

import com.meltatec.client.android.sdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import org.json.JSONArray
import org.json.JSONObject

class NetworkInterfacesModel(val networkInterfaces: List<JSONObject>) : StaticCollectionItem() {
    override fun toJSONArray(): JSONArray {
        return buildStatic(
            CollectorID.NetworkInterfaces.staticFieldName,
            JSONArray(networkInterfaces)
        )
    }
}
