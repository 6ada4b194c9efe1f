/*
 * Gson request body holding an optional account id and a start day, defaulting to null and 0.
 */
package o

import com.google.gson.annotations.SerializedName

data class RealMonthRequest(
    @SerializedName("id_conta_pfm")
    private val idPFMAccount: String? = null,
    @SerializedName("dia_inicio_mes_financeiro")
    private val initialMonthDay: Int = 0
)
