/*
 * Request body naming the room hash, tenant and contact, which Gson serializes under snake_case
 * keys.
 */
package itau.com.avimessenger.feature.message.model.request

import com.google.gson.annotations.SerializedName

data class RequestLeaveRoom(
    @SerializedName("hash_id")
    val hashId: String,
    @SerializedName("tenant_id")
    val tenantId: String,
    @SerializedName("contact_id")
    val contactId: String
)
