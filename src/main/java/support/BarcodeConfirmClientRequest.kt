/*
 * Holds the client's account, agency, tax document and account check digit, which Gson writes
 * under the JSON keys given by each annotation.
 */
package support

import com.google.gson.annotations.SerializedName

data class BarcodeConfirmClientRequest(

    @SerializedName("conta")
    private val account: String,

    @SerializedName("agencia")
    private val agency: String,

    @SerializedName("cpf_cnpj")
    private val document: String,

    @SerializedName("digito_verificador_conta")
    private val accountCheckDigit: String
) {
    /**
     * Replaces the generated data-class text with the account, agency and document, where the
     * check digit follows the document with no separator.
     */
    override fun toString(): String {
        return "BarcodeConfirmClientRequest(account=$account, agency=$agency, document=$document$accountCheckDigit)"
    }
}
