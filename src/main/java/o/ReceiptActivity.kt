package o

import androidx.lifecycle.LiveData
import br.com.daldadex.feature.recarga.celular.app.mobileCarriers.model.CarrierModel
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

class ReceiptActivity(private val interactor: CarrierDetailModel) : ReceiptListResponse() {

    private lateinit var mobileCarriers: List<CarrierModel>

    private val mutableViewState: MutableLiveData<MobileCarriersActivity> = MutableLiveData()

    private val viewState: LiveData<MobileCarriersActivity> = mutableViewState

    fun CardSelected(): LiveData<MobileCarriersActivity> {
        return viewState
    }

    fun Data(regionName: String) {
        val regions = interactor.GradientCard0(
            regionName,
            mobileCarriers
        )
        if (regions.CardSelected()) {
            mutableViewState.setValue(MobileCarriersActivity.GradientCard0(regions.Data()))
        } else {
            mutableViewState.setValue(MobileCarriersActivity.CardSelected.GradientCard1)
        }
    }

    fun Data() {
        launch {
            try {
                TextIconView().setValue(ReceiptItemResponse.CardSelected.CardSelected)
                mobileCarriers = interactor.GradientDnsDTO()
                val carrierNames = mobileCarriers.map { it.GradientDnsDTO() }
                TextIconView().setValue(ReceiptItemResponse.Data.GradientDnsDTO)
                mutableViewState.setValue(
                    MobileCarriersActivity.Data(carrierNames)
                )
            } catch (be: BackendException) {
                TextIconView().setValue(ReceiptItemResponse.Data.GradientDnsDTO)
                mutableViewState.setValue(
                    MobileCarriersActivity.GradientCard1(
                        ReviewInfoRequest.GradientCard1.Data(
                            be.GradientCard0()
                        )
                    )
                )
            }
        }
    }
}
