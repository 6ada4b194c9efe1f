/*
 * Request body that Gson serializes as contact_id plus an info_transfer map of arbitrary values.
 */
package itau.com.avimessenger.feature.message.model.request

import com.google.gson.annotations.SerializedName

data class RequestJoinContactTransfer(
    @SerializedName("contact_id")
    val contact_id: String,
    @SerializedName("info_transfer")
    val info_transfer: Map<String, Any>
)
