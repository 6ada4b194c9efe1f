/*
 * Holds one bank destination deserialized by Gson. Each property is bound to its JSON key through
 * @SerializedName, so renaming a Kotlin property keeps the mapping, while changing an annotation
 * value breaks it.
 */
package app

import com.google.gson.annotations.SerializedName
import support.DestinyBankTypeResponse

/**
 * Only idDestinyBank and destinyBankType are declared non-nullable; every other field is nullable
 * and may be missing from the payload.
 */
data class DestinyBankResponse(
    @SerializedName("ag")
    val agency: String?,
    @SerializedName("apelido_destino")
    val destinyNickname: String?,
    @SerializedName("cc")
    val currentAccount: String?,
    @SerializedName("codigo_instituicao_financeira")
    val financialInstitutionCode: String?,
    @SerializedName("dac")
    val dac: String?,
    @SerializedName("id_destino_bancario")
    val idDestinyBank: String,
    @SerializedName("ispb")
    val ispb: String?,
    @SerializedName("nome_instituicao_financeira")
    val nameFinancialInstitution: String?,
    @SerializedName("tipo_chave")
    val keyType: String?,
    @SerializedName("tipo_conta")
    val accountType: String?,
    @SerializedName("tipo_destino_bancario")
    val destinyBankType: DestinyBankTypeResponse,
    @SerializedName("valor")
    val keyValue: String?
) {
    override fun toString(): String {
        // Built by plain concatenation, so a null field prints as the text null.
        return "DestinyBankResponse(agency=" + agency + ", destinyNickname=" + destinyNickname +
            ", currentAccount=" + currentAccount + ", financialInstitutionCode=" + financialInstitutionCode + "" + dac +
            ", idDestinyBank=" + idDestinyBank + ", ispb=" + ispb + ", nameFinancialInstitution=" +
            nameFinancialInstitution + ", keyType=" + keyType + ", accountType=" + accountType + ", destinyBankType=" +
            destinyBankType + ", keyValue=" + keyValue + ")"
    }
}
