/*
 * Holds a JSON payload mapped by Gson through the SerializedName keys; most fields are private, so
 * outside code can read only the title, subtitle and contact list.
 */
package o

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a key absent from the payload leaves an empty string, false or
 * an empty list.
 */
data class ResponseJoined(
    @SerializedName("authenticated")
    private val authenticated: Boolean = false,

    @SerializedName("hash_id")
    private val hashId: String = "",

    @SerializedName("tenant_id")
    private val tenantId: String = "",

    @SerializedName("socket_id")
    private val socketId: String = "",

    @SerializedName("cpf")
    private val cpf: String = "",

    @SerializedName("ip")
    private val ip: String = "",

    @SerializedName("action")
    private val action: String = "",

    @SerializedName("event")
    private val event: String = "",

    @SerializedName("from")
    private val from: String = "",

    @SerializedName("title")
    val title: String = "",

    @SerializedName("subtitle")
    val subtitle: String = "",

    // Lista de contatos
    @SerializedName(value = "items")
    val responseItemContacts: List<ResponseItemContact> = emptyList(),
)
