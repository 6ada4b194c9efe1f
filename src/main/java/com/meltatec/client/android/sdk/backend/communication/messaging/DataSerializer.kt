/*
 * Builds one JSON object keyed by each item's group, appending every entry of that item as a JSON
 * array under its key.
 */
package com.meltatec.client.android.sdk.backend.communication.messaging

import com.meltatec.client.android.sdk.backend.DataItem
import com.meltatec.client.android.sdk.wrappers.JsonFactory
import org.json.JSONException
import org.json.JSONObject

class DataSerializer(private val jsonFactory: JsonFactory) {

    @Throws(JSONException::class)
    fun serialize(items: Collection<DataItem>): JSONObject {
        val json = jsonFactory.createJson()
        for (item in items) {
            val group = item.group
            // The empty array is put first so that accumulate appends into it, and a group whose
            // items have no entries still appears as an empty array.
            if (!json.has(group)) {
                json.put(group, jsonFactory.createJArray())
            }

            for (collectionItem in item.data) {
                json.accumulate(group, collectionItem.toJSONArray())
            }
        }
        return json
    }
}
