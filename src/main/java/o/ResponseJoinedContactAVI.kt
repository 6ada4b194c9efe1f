/*
 * Gson maps this JSON record of three ids, an event string, a typingDisabled flag, a from string
 * and a nested next object; the ids come from snake_case keys.
 */
package o

import com.google.gson.annotations.SerializedName

data class ResponseJoinedContactAVI(
    @SerializedName("hash_id")
    val hashId: String,
    @SerializedName("contact_id")
    val contactId: String,
    @SerializedName("tenant_id")
    val tenantId: String,
    @SerializedName("event")
    val event: String,
    @SerializedName("typingDisabled")
    val typingDisabled: Boolean,
    @SerializedName("from")
    val from: String,
    @SerializedName("next")
    val next: InteractionRelativeSensorEvent
)
