package core

import br.com.daldadex.feature.recarga.celular.app.mobileCarriers.model.RegionModel

/**
 * What the carriers step of the mobile recharge (its view model, o.MobileCarriersViewModel) tells MobileCarriersActivity:
 * the carriers' names loaded, a load error (the message's string resource), or, once a carrier is picked, that it
 * has no regions to choose from or the regions to choose from.
 */
sealed class MobileCarriersState {
    class Loaded(val carriers: List<String>) : MobileCarriersState()

    class Error(val message: Int) : MobileCarriersState()

    object NoRegions : MobileCarriersState()

    class ShowRegions(val regions: ArrayList<RegionModel>) : MobileCarriersState()
}
