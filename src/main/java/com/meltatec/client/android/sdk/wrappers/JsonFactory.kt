package com.meltatec.client.android.sdk.wrappers

import org.json.JSONArray
import org.json.JSONObject

/**
 * Makes the empty JSON objects and arrays that the messages are built in.
 */
open class JsonFactory {
    open fun createJson(): JSONObject = JSONObject()

    open fun createJArray(): JSONArray = JSONArray()
}
