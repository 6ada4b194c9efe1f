package br.com.daldadex.myfinances.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Model da resposta da contratação ou do cancelamento de serviços.
 */
@Parcelize
data class MyFinancesContractResponse(
    @SerializedName("protocolo")
    private val protocol: String? = null,
    @SerializedName("data_vigencia")
    private val validity: String? = null,
    @SerializedName("data_contratacao")
    private val contractDate: String? = null,
    @SerializedName("data_inicio")
    private val startDate: String? = null,
    @SerializedName("data_fim")
    private val endDate: String? = null
) : Parcelable {

    fun protocol(): String? = protocol

    fun validity(): String? = validity

    fun contractDate(): String? = contractDate

    fun startDate(): String? = startDate

    fun endDate(): String? = endDate
}
