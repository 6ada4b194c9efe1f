/*
 * Holds Gson-mapped foreign transaction data, such as the dollar value, origin currency and value,
 * and dollar rate, and turns the text flag into a Boolean.
 */
package br.com.daldadex.ittimeline.model.creditcard

import com.google.gson.annotations.SerializedName

class International(

    @SerializedName("valor_dolar")
    val valueDollar: Double = 0.0,

    @SerializedName("transacao_internacional")
    val transitionInternacional: String = "",

    @SerializedName("moeda_origem")
    val originCurrency: String = "",

    @SerializedName("valor_origem")
    val valueOrigin: Double = 0.0,

    @SerializedName("cotacao_dolar")
    val exchangeDollar: Double = 0.0


) {
    /**
     * True only when the flag is "s" or "S"; any other text gives false.
     */
    fun getInternacionalTransaction(): Boolean {
        return this.transitionInternacional.lowercase() == "s"
    }
}
