/*
 * Carries the body of a join request. Gson's SerializedName ties each property to a fixed JSON
 * key, so renaming a Kotlin property leaves the wire name unchanged.
 */
package support

import com.google.gson.annotations.SerializedName

/**
 * Key styles are mixed and case-sensitive: tenantId goes out as "tenant_id" and tenantIdAVI as
 * "TenantId", two separate fields. info and valueReceive serialize as nested objects.
 */
data class RequestJoin(
    @SerializedName("hash_id") val hashId: String,
    @SerializedName("nickname") val nickname: String,
    @SerializedName("tenant_id") val tenantId: String,
    @SerializedName("bkl_session") val bklSession: String,
    @SerializedName("contacts") val contacts: Boolean,
    @SerializedName("canal_transaciona") val channelTransaction: String,
    @SerializedName("contact_id") val contactId: String,
    @SerializedName("user_type") val userType: String,
    @SerializedName("e_emissor") val eEmissor: String,
    @SerializedName("info") val info: RequestInfo,
    @SerializedName("AviCard") val card: String,
    @SerializedName("TenantId") val tenantIdAVI: String,
    @SerializedName("valueReceive") val valueReceive: ValueReceive,
    @SerializedName("NomeCliente") val nomeCliente: String,
    @SerializedName("Key") val chaveChat: String,
    @SerializedName("Rede") val rede: String
)
