/*
 * Describes a saved bank destination that Gson maps to and from the JSON keys in the annotations.
 * It covers both a branch-and-account target and a key-based target, through keyType and value.
 */
package app

import com.google.gson.annotations.SerializedName

/**
 * Only destinyNickname and destinationBankType are declared non-null. Every other field may be
 * absent, depending on which kind of destination it is.
 */
data class DestinyBankData(
    @SerializedName("id_destino_bancario")
    val destinyBankId: String?,
    @SerializedName("apelido_destino")
    val destinyNickname: String,
    @SerializedName("tipo_destino_bancario")
    val destinationBankType: BankTypeResponse,
    @SerializedName("tipo_conta")
    val accountType: String?,
    @SerializedName("ispb")
    val ispb: String?,
    @SerializedName("ag")
    val agency: String?,
    @SerializedName("cc")
    val account: String?,
    @SerializedName("dac")
    val accountDac: String?,
    @SerializedName("tipo_chave")
    val keyType: String?,
    @SerializedName("valor")
    val value: String?
)
{
    /**
     * Lists all ten properties in one line, for logging.
     */
    override fun toString() =
        "EditContactTokenDestinationBank(idDestinyBank=$destinyBankId, destinyNickname=$destinyNickname, destinationBankType=$destinationBankType, typeAccount=$accountType, ispb=$ispb, agency=$agency, account=$account$accountDac, typeKey=$keyType, value=$value)"
}
