/*
 * Holds the bank destination data for an edited contact, read from JSON by Gson through the
 * SerializedName keys; only the id, nickname and destination type are declared non-null.
 */
package support

import com.google.gson.annotations.SerializedName

/**
 * Gson matches on the SerializedName strings, not the property names, so renaming a property keeps
 * parsing intact while editing an annotation string changes which JSON key is read.
 */
data class EditContactDestinationBankResponse(
    @SerializedName("id_destino_bancario") val idDestinyBank: String,
    @SerializedName("apelido_destino") val destinyNickname: String,
    @SerializedName("tipo_destino_bancario") val destinationBankType: DestinyBankTypeResponse,
    @SerializedName("tipo_conta") val typeAccount: String?,
    @SerializedName("ispb") val ispb: String?,
    @SerializedName("ag") val agency: String?,
    @SerializedName("cc") val account: String?,
    @SerializedName("dac") val dac: String?,
    @SerializedName("tipo_chave") val typeKey: String?,
    @SerializedName("valor") val value: String?
)
