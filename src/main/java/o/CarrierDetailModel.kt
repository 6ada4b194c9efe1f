package o

import br.com.daldadex.feature.recarga.celular.app.mobileCarriers.model.CarrierModel

/**
 * The mobile recharge's carriers step: loads the carriers the recharge offers and finds the one a name
 * picks (o.RechargeItemModel implements it; o.MobileCarriersViewModel and its factory o.ReceiptModel take it).
 */
interface CarrierDetailModel {
    suspend fun loadMobileCarriers(): List<CarrierModel>

    fun findCarrier(carrierName: String, mobileCarriers: List<CarrierModel>): CarrierModel
}
