/*
 * Carries a contact ID and a tenant ID, which Gson serializes under the keys contact_id and
 * tenant_id.
 */
package itau.com.avimessenger.feature.message.model.request

import com.google.gson.annotations.SerializedName

data class RequestStartSessionTransfer(
    @SerializedName("contact_id")
    val contactId: String,
    @SerializedName("tenant_id")
    val tenantId: String
)
