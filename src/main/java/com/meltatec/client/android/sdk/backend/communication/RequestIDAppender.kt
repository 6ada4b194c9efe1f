package com.meltatec.client.android.sdk.backend.communication

import org.json.JSONObject

/**
 * Writes the id of the request into the data that goes with it, so that the server can tell the
 * requests of one session apart and in order.
 */
class RequestIDAppender {
    fun append(data: JSONObject, requestID: Long) {
        data.put("requestId", requestID)
    }
}
