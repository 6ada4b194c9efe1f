package com.meltatec.client.android.sdk.collection.collectors.hardware

import com.meltatec.client.android.sdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import org.json.JSONArray

/**
 * The number of processor cores, emitted under the DeviceCores collector's static field name.
 */
class DeviceCoresModel(private val cores: Int) : StaticCollectionItem() {
    override fun toJSONArray(): JSONArray {
        return buildStatic(CollectorID.DeviceCores.staticFieldName, cores)
    }
}
