/*
 * Holds a rejoined-contact event payload that Gson fills from JSON, mapping snake_case keys onto
 * the properties and nesting a list of item responses.
 */
package itau.com.avimessenger.feature.message.model.response

import com.google.gson.annotations.SerializedName

/**
 * The title property is read from the JSON key text and is the only property declared nullable.
 */
data class ResponseRejoinedContact(

    @SerializedName(value = "hash_id")
    val hashId: String,

    @SerializedName(value = "contact_id")
    val contactId: String,

    @SerializedName(value = "tenant_id")
    val tenantId: String,

    @SerializedName(value = "event")
    val event: String,

    @SerializedName(value = "from")
    val from: String,

    @SerializedName(value = "text")
    val title: String?,

    @SerializedName(value = "items")
    val items: List<ResponseItemRejoinedContact>
)
