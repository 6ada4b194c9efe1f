/*
 * Pairs an event string with a RequestAttached payload under the JSON keys "event" and "data".
 */
package itau.com.avimessenger.feature.message.model.request

import com.google.gson.annotations.SerializedName

data class RequestStartSession(
    @SerializedName("event") val event: String,
    @SerializedName("data") val data: RequestAttached
)
