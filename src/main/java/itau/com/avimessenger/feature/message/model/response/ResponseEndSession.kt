/*
 * Holds an end-of-session message payload read from JSON by Gson, mapping snake_case keys such as
 * hash_id, tenant_id and contact_id onto camelCase properties.
 */
package itau.com.avimessenger.feature.message.model.response

import com.google.gson.annotations.SerializedName

/**
 * The options property takes the JSON "options" array as ResponseOptionsEndSession entries.
 */
data class ResponseEndSession(

    @SerializedName("event")
    val event: String,

    @SerializedName("from")
    val from: String,

    @SerializedName("text")
    val text: String,

    @SerializedName("hash_id")
    val hashId: String,

    @SerializedName("tenant_id")
    val tenantId: String,

    @SerializedName("contact_id")
    val contactId: String,

    @SerializedName("options")
    val options: List<ResponseOptionsEndSession>
)
