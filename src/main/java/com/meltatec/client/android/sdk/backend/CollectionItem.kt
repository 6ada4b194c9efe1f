package com.meltatec.client.android.sdk.backend

import org.json.JSONArray

/**
 * One piece of collected data, sent to the server as a JSON array.
 */
abstract class CollectionItem {
    abstract fun toJSONArray(): JSONArray
}
