/*
 * Wraps a MAC address string and serializes it through buildStatic under the MACAddress
 * collector's static field name.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.macAddress

import com.meltatec.client.android.sdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import org.json.JSONArray

class MACAddressModel(val macAddress: String) : StaticCollectionItem() {
    override fun toJSONArray(): JSONArray {
        return buildStatic(CollectorID.MACAddress.staticFieldName, macAddress)
    }
}
