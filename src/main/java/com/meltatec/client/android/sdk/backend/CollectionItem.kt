package com.meltatec.client.android.sdk.backend

import org.json.JSONArray

/**
 * One piece of collected data, sent to the server as a JSON array.
 */
abstract class CollectionItem {
    abstract fun toJSONArray(): JSONArray

    // A missing text goes out as an empty string rather than as a JSON null.
    fun clearNull(value: String?): String = value ?: ""

    @JvmName("clearNullOf")
    fun String?.clearNull(): String = clearNull(this)
}
