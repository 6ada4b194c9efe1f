/*
 * Shared JSON helpers, exposed to Java as JsonUtils: a UTF-8 JSON media type, and an InputStream
 * extension that parses the stream into the given class with Gson.
 */
@file:JvmName("JsonUtils")

package o

import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

/** The content type of the JSON bodies that DatePaymentInterceptor replays. */
@JvmField
val JSON_MEDIA_TYPE: MediaType = "application/json; charset=utf-8".toMediaType()

fun <T> InputStream.fromJson(aClass: Class<T>): T {
    val content = BufferedReader(InputStreamReader(this))
    val gson = Gson()
    return gson.fromJson(content, aClass)
}
