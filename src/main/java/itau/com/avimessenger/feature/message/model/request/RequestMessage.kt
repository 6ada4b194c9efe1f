/*
 * Holds a message payload whose Kotlin property names Gson maps to the snake_case JSON keys given
 * in each SerializedName annotation.
 */
package itau.com.avimessenger.feature.message.model.request

import com.google.gson.annotations.SerializedName

/**
 * Only data, clientCtrl and nickname accept null, and textSend is read and written under the JSON
 * key text.
 */
data class RequestMessage(
    @SerializedName("data") val data: Any?,
    @SerializedName("client_ctrl") val clientCtrl: String?,
    @SerializedName("text") val textSend: String,
    @SerializedName("msg_id") val msgId: String,
    @SerializedName("from") val from: String,
    @SerializedName("to") val to: String,
    @SerializedName("type") val type: String,
    @SerializedName("tenant_id") val tenantId: String,
    @SerializedName("nickname") val nickname: String?,
    @SerializedName("contact_id") val contactId: String
)
