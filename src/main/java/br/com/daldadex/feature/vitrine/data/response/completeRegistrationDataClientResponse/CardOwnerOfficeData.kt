package br.com.daldadex.feature.vitrine.data.response.completeRegistrationDataClientResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Representa os dados de endereço comercial do cliente.
 *
 * @property uf UF do endereço
 * @property city Cidade
 * @property tel Telefone
 * @property complement Complemento
 * @property number Número
 * @property ddd DDD
 * @property address Logradouro
 * @property neighborhood Bairro
 * @property ddi DDI
 * @property extensionNumber Número do ramal
 * @property cep CEP
 */
@Parcelize
data class CardOwnerOfficeData(
    @SerializedName("uf") val uf: String?,
    @SerializedName("cidade") val city: String?,
    @SerializedName("telefone") val tel: String?,
    @SerializedName("complemento") val complement: String?,
    @SerializedName("numero") val number: String?,
    @SerializedName("ddd") val ddd: String?,
    @SerializedName("logradouro") val address: String?,
    @SerializedName("bairro") val neighborhood: String?,
    @SerializedName("ddi") val ddi: String,
    @SerializedName("ramal") val extensionNumber: String,
    @SerializedName("cep") val cep: String?
) : Parcelable
