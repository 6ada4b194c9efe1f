/*
 * Builds a LogMessage by compressing a JSONArray to a string with the injected Compressor and
 * passing the result listener through.
 */
package com.meltatec.client.android.sdk.backend.communication.messaging

import com.meltatec.client.android.sdk.backend.communication.ITransmissionResultListener

import org.json.JSONArray

internal class LogMessageBuilder(private val compressor: Compressor) {

    fun build(listener: ITransmissionResultListener, jsonArray: JSONArray): LogMessage {
        val data = compressor.compressToString(jsonArray)
        return LogMessage(data, listener)
    }
}
