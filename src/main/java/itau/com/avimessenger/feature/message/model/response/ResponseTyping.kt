/*
 * Holds a typing event parsed by Gson, mapping JSON keys such as tenant_id to camelCase
 * properties.
 */
package itau.com.avimessenger.feature.message.model.response

import com.google.gson.annotations.SerializedName

/**
 * Because every field has a default, a key missing from the JSON leaves an empty string.
 */
data class ResponseTyping(@SerializedName("event") val event: String = "",
                          @SerializedName("from") val from: String = "",
                          @SerializedName("tenant_id") val tenantId: String = "",
                          @SerializedName("contact_id") val contactId: String = "",
                          @SerializedName("hash_id") val hashId: String = "")
