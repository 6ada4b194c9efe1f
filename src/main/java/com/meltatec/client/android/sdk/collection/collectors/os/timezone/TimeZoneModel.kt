package com.meltatec.client.android.sdk.collection.collectors.os.timezone

import com.meltatec.client.android.sdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import org.json.JSONArray

/**
 * The device's offset from UTC in minutes, emitted under the Timezone collector's static field name.
 */
class TimeZoneModel(private val offsetMinutes: Int) : StaticCollectionItem() {
    override fun toJSONArray(): JSONArray {
        return buildStatic(CollectorID.Timezone.staticFieldName, offsetMinutes)
    }
}
