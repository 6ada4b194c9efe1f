/*
 * Holds a feedback request as fifteen string properties, each mapped by Gson to the JSON key in
 * its annotation, so the JSON names can differ from the Kotlin names, as with EventName, hash_id
 * and tipoFeedback.
 */
package o

import com.google.gson.annotations.SerializedName

/**
 * Every property is private, and equality, hashCode and toString are generated from all fifteen
 * constructor values.
 */
data class RequestFeedback (
    @SerializedName("autoNavigation")
    private val autoNavigation: String,
    @SerializedName("displayText")
    private val displayText: String,
    @SerializedName("EventName")
    private val eventName: String,
    @SerializedName("hash_id")
    private val hash_id: String,
    @SerializedName("comentario")
    private val comentario: String,
    @SerializedName("to")
    private val to: String,
    @SerializedName("type")
    private val type: String,
    @SerializedName("nota")
    private val nota: String,
    @SerializedName("tags")
    private val tags: String,
    @SerializedName("contact_id")
    private val contactId: String,
    @SerializedName("tenant_id")
    private val tenantId: String,
    @SerializedName("client_ctrl")
    private val clientCtrl: String,
    @SerializedName("nickname")
    private val nickname: String,
    @SerializedName("tipoFeedback")
    private val tipoFeedback: String,
    @SerializedName("statusFeedback")
    private val statusFeedback: String
)
