package br.com.daldadex.feature.recarga.celular.app.mobileCarriers.model

/**
 * A mobile carrier offered for recharge, with the regions it serves.
 */
class CarrierModel(
    private val name: String = "",
    private val regions: List<RegionModel> = emptyList()
) {
    fun name(): String = name

    fun regions(): List<RegionModel> = regions
}
