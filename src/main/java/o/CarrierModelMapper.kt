/*
 * Maps carrier responses to carrier models and keeps only carriers and regions that have a name.
 * Order is preserved. Empty input gives an empty list.
 */
package o

import br.com.daldadex.feature.recarga.celular.app.mobileCarriers.model.CarrierModel
import br.com.daldadex.feature.recarga.celular.app.mobileCarriers.model.RegionModel
import br.com.daldadex.feature.recarga.celular.pf.repository.mobileCarriers.response.Carrier

object CarrierModelMapper {

    fun toCarrierModels(list: List<Carrier>): List<CarrierModel> {
        val carrierModels = mutableListOf<CarrierModel>()
        for (carrier in list) {
            // Regions are collected before the carrier's name is checked, so a nameless carrier's
            // regions are built and then dropped. A named carrier whose regions all lack names is
            // kept with an empty list.
            val regionModels = ArrayList<RegionModel>()
            for (region in carrier.regions) {
                // Regions without a name are skipped
                if (region.name == null) {
                    continue
                }
                regionModels.add(RegionModel(region.name))
            }
            // Carriers without a name are left out of the result
            if (carrier.name != null) {
                carrierModels.add(CarrierModel(carrier.name, regionModels))
            }
        }
        // A new mutable copy of the collected models is returned.
        return carrierModels.toMutableList()
    }
}
