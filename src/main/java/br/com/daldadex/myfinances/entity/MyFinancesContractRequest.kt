package br.com.daldadex.myfinances.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Model para a solicitação de contratação de serviços.
 */

@Parcelize
data class MyFinancesContractRequest (
    @SerializedName("agencia")
    private val agency: String,
    @SerializedName("conta")
    private val account: String,
    @SerializedName("dac")
    private val digit: Int,
    @SerializedName("codigo_banco")
    private val bankCode: String,
    @SerializedName("segmento")
    private val segment: String,
    @SerializedName("cpf_cnpj")
    private val cpfCnpj: String,
    @SerializedName("codigo_canal")
    private val channelCode: String,
    @SerializedName("descricao_canal")
    private val channelDescription: String,
    @SerializedName("nome_cliente")
    private val clientName: String,
    @SerializedName("codigo_servico")
    private val serviceCode: String,
    @SerializedName("descricao_servico")
    private val serviceDescription: String,
    @SerializedName("valor_servico")
    private val serviceValue: Double,
    @SerializedName("data_primeira_cobranca")
    private val firstChargeDate: String? = null,
    @SerializedName("operacao")
    private val operation: String,
    @SerializedName("data_ultima_cobranca")
    private val lastChargeDate: String? = null,
    @SerializedName("data_vigencia")
    private val validityDate: String? = null) : Parcelable
