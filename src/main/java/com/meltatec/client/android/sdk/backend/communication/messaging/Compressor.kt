package com.meltatec.client.android.sdk.backend.communication.messaging

import android.util.Base64
import org.json.JSONArray
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream

/**
 * Packs a message's JSON for sending: its UTF-8 text gzipped, as one line of Base64.
 */
internal class Compressor {

    fun compressToString(json: JSONObject): String = compress(json.toString())

    fun compressToString(json: JSONArray): String = compress(json.toString())

    private fun compress(text: String): String {
        val bytes = ByteArrayOutputStream()
        GZIPOutputStream(bytes).use { it.write(text.toByteArray(Charsets.UTF_8)) }
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)
    }
}
