/*
 * Loads carriers from the repository and turns off region selection on the loaded models
 * themselves before returning the same list. It also finds a carrier by exact name within a given
 * list.
 */
package o

import br.com.daldadex.feature.recarga.celular.app.mobileCarriers.model.CarrierModel

class RechargeItemModel(
    private val repository: ReceiptListRequest
) : CarrierDetailModel {

    override suspend fun loadMobileCarriers(): List<CarrierModel> {
        val list = repository.requestCarriers()
        // Carriers with no regions or a single region get region selection turned off.
        list.forEach { model ->
            if (model.regions().isNullOrEmpty() || model.regions().size == 1) {
                model.setRegionSelectable(false)
            }
        }
        return list
    }

    override fun findCarrier(
        carrierName: String,
        mobileCarriers: List<CarrierModel>
    ): CarrierModel {
        // The first exact name match wins; with no match a fresh CarrierModel is returned, so the
        // result is never null.
        return mobileCarriers.find { it.name() == carrierName }
            ?: CarrierModel()
    }
}
