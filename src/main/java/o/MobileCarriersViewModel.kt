/*
 * Drives a carrier-selection screen. loadCarriers fetches carriers through the interactor on a
 * coroutine, caches the list and publishes the carrier names. selectCarrier looks a name up in
 * that cache and publishes either the carrier's regions or NoRegions. Loading progress goes to the
 * inherited mutableItems and screen content goes to mutableViewState, so a successful loadCarriers
 * must come before any selectCarrier.
 */
package o

import androidx.lifecycle.LiveData
import br.com.daldadex.feature.recarga.celular.app.mobileCarriers.model.CarrierModel
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import core.MobileCarriersState

class MobileCarriersViewModel(private val interactor: CarrierDetailModel) : BasePhoneRechargeViewModel() {

    /**
     * Set only when loadCarriers succeeds; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mobileCarriers: List<CarrierModel>

    private val mutableViewState: MutableLiveData<MobileCarriersState> = MutableLiveData()

    private val viewState: LiveData<MobileCarriersState> = mutableViewState

    val state: LiveData<MobileCarriersState>
        get() {
        return viewState
    }

    fun selectCarrier(regionName: String) {
        val regions = interactor.findCarrier(
            regionName,
            mobileCarriers
        )
        if (regions.isRegionSelectable()) {
            // The regions are wrapped in a new ArrayList before being published in the state.
            mutableViewState.setValue(MobileCarriersState.ShowRegions(ArrayList(regions.regions())))
        } else {
            mutableViewState.setValue(MobileCarriersState.NoRegions)
        }
    }

    fun loadCarriers() {
        launch {
            try {
                // CardSelected is set before the backend call and Data after it, on success and on
                // BackendException alike; only BackendException is caught here.
                mutableItems.setValue(ReceiptItemResponse.CardSelected)
                mobileCarriers = interactor.loadMobileCarriers()
                val carrierNames = mobileCarriers.map { it.name() }
                mutableItems.setValue(ReceiptItemResponse.Data)
                mutableViewState.setValue(
                    MobileCarriersState.Loaded(carrierNames)
                )
            } catch (be: BackendException) {
                mutableItems.setValue(ReceiptItemResponse.Data)
                // The error state carries whatever errorMessageRes returns for the backend error
                // type.
                mutableViewState.setValue(
                    MobileCarriersState.Error(
                        ReviewInfoRequest.errorMessageRes(
                            be.errorType
                        )
                    )
                )
            }
        }
    }
}
