/*
 * Collects the ddd value of each region, in list order, and publishes them as a single Regions
 * state. An empty input still publishes an empty Regions.
 */
package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import br.com.daldadex.feature.recarga.celular.app.mobileCarriers.model.RegionModel

class InputValueActivity : BasePhoneRechargeViewModel() {

    private val _qrCode = MutableLiveData<QrCodeWithMonetaryActivityNew>()
    val qrCode: LiveData<QrCodeWithMonetaryActivityNew> = _qrCode

    fun setRegions(listRegions: ArrayList<RegionModel>) {
        val dddList = mutableListOf<String>()

        for (item in listRegions) {
            dddList.add(item.ddd())
        }

        _qrCode.value = QrCodeWithMonetaryActivityNew.Regions(dddList)
    }
}
