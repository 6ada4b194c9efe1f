/*
 * Builds a two-element JSONArray holding a key followed by its value, for subclasses of
 * CollectionItem.
 */
package com.meltatec.client.android.sdk.collection

import com.meltatec.client.android.sdk.backend.CollectionItem
import org.json.JSONArray

abstract class StaticCollectionItem : CollectionItem() {
    fun buildStatic(key: String, obj: Any?): JSONArray {
        return JSONArray().let {
            it.put(key)
            it.put(obj)
            it
        }
    }
}
