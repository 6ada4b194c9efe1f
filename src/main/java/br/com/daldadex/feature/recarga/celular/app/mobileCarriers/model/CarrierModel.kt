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

    private var regionSelectable: Boolean = true

    /** Whether the recharge asks for a region of this carrier; off for a carrier with at most one region. */
    fun isRegionSelectable(): Boolean = regionSelectable

    fun setRegionSelectable(selectable: Boolean) {
        regionSelectable = selectable
    }
}
