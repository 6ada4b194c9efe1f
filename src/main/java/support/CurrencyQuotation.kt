/*
 * Holds a currency quotation read through Gson's JSON field names. Only the bank list is exposed,
 * and every field defaults when omitted from the constructor.
 */
package support

import com.google.gson.annotations.SerializedName
import o.BankTransferInfo

data class CurrencyQuotation constructor(
    @SerializedName("numero_cotacao") private val quotationNumber: String = "",
    @SerializedName("numero_edicao") private val editionNumber: String = "",
    @SerializedName("indicador_moeda_exclusiva") private val exclusiveCurrencyIndicator: String = "",
    @SerializedName("codigo_moeda") private val currencyCode: String = "",
    @SerializedName("listar_bancos") private val bankListValue: List<BankTransferInfo> = ArrayList()
) {

    /**
     * Returns the stored list itself, an empty ArrayList by default.
     */
    fun getBankList(): List<BankTransferInfo> {
        return bankListValue
    }
}
