package com.meltatec.client.android.sdk.collection.collectors.application

import com.meltatec.client.android.sdk.backend.CollectionItem
import org.json.JSONArray

/**
 * @property contextID is the static context ID of the collected information, similar for all items that may be collected inside the same contexts
 */
internal class ApplicationEventModel constructor(val contextID: Int, val eventID: Long,
                                                 val timestamp: Long, val applicationLocation: ApplicationLocation) : CollectionItem() {

    override fun toJSONArray(): JSONArray {
        val result = JSONArray()
        result.put(contextID)
        result.put(eventID)
        result.put(timestamp)
        result.put(applicationLocation.ordinal)
        return result
    }
}
