/*
 * Holds one JSON object per display and serializes the list as a single JSON array through
 * buildStatic, under the Displays static field name.
 */
package com.meltatec.client.android.sdk.collection.collectors.hardware

import com.meltatec.client.android.sdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import org.json.JSONArray
import org.json.JSONObject

class DisplaysModel(
        val displays: List<JSONObject>
) : StaticCollectionItem() {
    override fun toJSONArray(): JSONArray {
        return buildStatic(CollectorID.Displays.staticFieldName, JSONArray(displays))
    }
}
