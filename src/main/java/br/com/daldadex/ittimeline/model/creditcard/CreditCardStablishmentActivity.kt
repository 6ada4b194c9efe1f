/*
 * Gson fills the activity code and description here; absent fields keep the zero or empty
 * defaults.
 */
package br.com.daldadex.ittimeline.model.creditcard

import com.google.gson.annotations.SerializedName

data class CreditCardStablishmentActivity(
    @SerializedName("codigo_mcc")
    val code: Int = 0,

    @SerializedName("descricao")
    val description: String = ""

)
