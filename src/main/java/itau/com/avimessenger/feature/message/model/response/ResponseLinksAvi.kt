/*
 * Holds one message payload decoded with Gson, where each property reads the JSON key named in its
 * @SerializedName annotation rather than its Kotlin name, such as hash_id into hashId.
 */
package itau.com.avimessenger.feature.message.model.response

import com.google.gson.annotations.SerializedName
import itau.com.avimessenger.feature.message.model.InputState
import itau.com.avimessenger.feature.message.model.NextOptionAvi
import itau.com.avimessenger.feature.message.model.StatusMessage

/**
 * Every string field defaults to an empty string and status and inputState default to null, so
 * only next must be passed when building one in code; nickname is the only var, so it alone can be
 * reassigned after construction.
 */
data class ResponseLinksAvi(
    @SerializedName("event") val event: String = "",
    @SerializedName("from") val from: String = "",
    @SerializedName("to") val to: String = "",
    @SerializedName("hash_id") val hashId: String = "",
    @SerializedName("tenant_id") val tenantId: String = "",
    @SerializedName("contact_id") val contactId: String = "",
    @SerializedName("nickname") var nickname: String = "",
    @SerializedName("type") val type: String = "",
    @SerializedName("text") val text: String = "",
    @SerializedName("client_name") val clientName: String = "",
    @SerializedName("status") val status: StatusMessage? = null,
    @SerializedName("date") val date: String = "",
    @SerializedName("origem") val origem: String = "",
    @SerializedName("typingDisabled") val typingDisabled: String = "",
    @SerializedName("msg_id") val msgId: String = "",
    @SerializedName("next") val next: NextOptionAvi,
    @SerializedName("inputState") val inputState: InputState? = null
)
