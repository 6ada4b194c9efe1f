/*
 * Holds one clipboard event and serializes it as a JSON array of six positional values, in
 * constructor order.
 */
package com.meltatec.client.android.sdk.collection.collectors.clipboard

import com.meltatec.client.android.sdk.backend.CollectionItem

import org.json.JSONArray

class ClipboardEventModel(
    val contextID: Int,
    val eventID:Long,
    val timestamp:Long,
    val eventType:ClipEventType,
    val hash:Int,
    val text:String?) : CollectionItem() {

    override fun toJSONArray(): JSONArray {
        val eventArray = JSONArray()
        eventArray.put(contextID)
        eventArray.put(eventID)
        eventArray.put(timestamp)
        // The enum ordinal is sent, so reordering the ClipEventType constants changes the encoded
        // values; for example, PASTE is 1.
        eventArray.put(eventType.ordinal)
        eventArray.put(hash)
        eventArray.put(text.clearNull())
        return eventArray
    }
}
