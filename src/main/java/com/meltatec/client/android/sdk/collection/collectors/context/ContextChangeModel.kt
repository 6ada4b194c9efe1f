package com.meltatec.client.android.sdk.collection.collectors.context

import com.meltatec.client.android.sdk.backend.CollectionItem
import org.json.JSONArray

/**
 * @property contextID is the static context ID of the collected information, similar for all items that may be collected inside the same contexts
 */
internal class ContextChangeModel constructor(val contextID: Int, val className: String,
                                              val contextName: String, val timestamp: Long) : CollectionItem() {

    override fun toJSONArray(): JSONArray {
        val result = JSONArray()
        result.put(contextID)
        result.put(className)
        result.put(contextName)
        result.put(timestamp)
        return result
    }
}
