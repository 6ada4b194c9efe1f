/*
 * Fetches a carrier's recharge details for a phone and publishes the outcome as events on one
 * LiveData: a formatted min/max value range, a list of item titles, or an error mapped from the
 * backend code. loadCarrier must complete successfully before setFields or validate, because both
 * read the lateinit carrier detail, and Kotlin throws when it is read before assignment. The
 * loading status is set to SUCCESS on every path that ends loadCarrier, including the error path.
 */
package o

import androidx.lifecycle.LiveData
import br.com.daldadex.feature.recarga.celular.app.inputValue.model.CarrierDetailModel
import br.com.daldadex.feature.recarga.celular.app.inputValue.model.RechargeItemModel
import br.com.daldadex.feature.recarga.celular.commons.model.LoggedUserPhoneRechargeModel
import br.com.daldadex.feature.recarga.celular.commons.model.PhoneRechargeModel
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.launch

class QrCodeViewModel(private val interactor: QrCodeInteractor) : BaseViewModel() {

    /**
     * Assigned only inside loadCarrier's coroutine, after a successful fetch.
     */
    private lateinit var carrierDetail: CarrierDetailModel

    private val qrCodeState = EventLiveData<QrCodeState>()
    val stateLiveData: LiveData<QrCodeState> = qrCodeState

    fun loadCarrier(userModel: LoggedUserPhoneRechargeModel, phoneRechargeModel: PhoneRechargeModel) {
        // Set before the coroutine starts, so the loading indicator shows at once; the success,
        // range and error paths each reset it to SUCCESS.
        loadingState().value = Status.LOADING
        launch {
            try {
                carrierDetail = interactor.fetchCarrier(userModel, phoneRechargeModel)
                // Without predefined items the carrier only offers a value range
                if (carrierDetail.rechargeItems().isNullOrEmpty()) {
                    loadItems(carrierDetail.amountMin(), carrierDetail.amountMax())
                } else {
                    loadItemList(carrierDetail.rechargeItems())
                }
            } catch (e: BackendException) {
                // Only BackendException is caught here; any other failure leaves the status at
                // LOADING.
                loadingState().value = Status.SUCCESS
                qrCodeState.value = QrCodeState.Error(ErrorMapper.fromException(e.code()))
            }
        }
    }

    private fun loadItems(min: Double, max: Double) {
        loadingState().value = Status.SUCCESS
        qrCodeState.value =
            QrCodeState.Range(AmountFormatter.format(min), AmountFormatter.format(max))
    }

    private fun loadItemList(items: List<RechargeItemModel>) {
        val itemsList: MutableList<String> = mutableListOf()
        // Keeps the carrier's item order, one title string per item.
        for (element in items) {
            itemsList.add(element.title())
        }
        loadingState().value = Status.SUCCESS
        qrCodeState.value = QrCodeState.Items(itemsList)
    }

    fun setFields(editTextValue: String, buttonValue: String) {
        // Passes the carrier's maximum along with both user inputs.
        val payload = interactor.buildPayload(editTextValue, buttonValue, carrierDetail.amountMax())

        qrCodeState.value = QrCodeState.Payload(payload)
    }

    fun validate(value: String) {
        val valid = interactor.validate(
            carrierDetail.amountMin(),
            carrierDetail.amountMax(),
            value
        )
        // Confirm carries both formatted bounds; a rejected value emits Invalid with no data.
        if (valid) {
            qrCodeState.value = QrCodeState.Confirm(
                AmountFormatter.format(carrierDetail.amountMin()),
                AmountFormatter.format(carrierDetail.amountMax())
            )
        } else {
            qrCodeState.value = QrCodeState.Invalid
        }
    }
}
