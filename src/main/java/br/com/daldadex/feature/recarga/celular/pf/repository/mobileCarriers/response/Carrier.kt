package br.com.daldadex.feature.recarga.celular.pf.repository.mobileCarriers.response

import com.google.gson.annotations.SerializedName

/** A mobile carrier of the recharge carriers answer: its name and the regions it serves (o.CarrierModelMapper.toCarrierModels). */
data class Carrier(
    @SerializedName("nome_operadora")
    val name: String? = null,
    @SerializedName("regioes")
    val regions: List<Region> = emptyList()
)
