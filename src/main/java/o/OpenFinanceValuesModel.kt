/*
 * Drives a receipt view and a slices view from a single view model. Each load call starts a
 * coroutine, wraps the interactor call in the inherited loadingState toggles, and then publishes
 * the outcome on state. Observers branch on the WireTransferException subtype. Both a null result
 * and a BackendException end in Error, but only the exception case carries a message.
 */
package o

import androidx.lifecycle.LiveData
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

class OpenFinanceValuesModel(
    private val interactor: InputKeyActivity
) : PartnerItemResponseOpf() {

    /**
     * Only this class writes the backing holder, because it is private; observers get the
     * read-only state view below.
     */
    private val _state =
        MutableLiveData<WireTransferException>()
    val state: LiveData<WireTransferException> = _state

    fun loadReceipt(messageInReceipt: String) {
        launch {
            try {
                // Loading indicator lives in the base class; the result goes to _state.
                loadingState.value =
                    BankModelOpf.ShowLoading
                val receipt = interactor.getReceipt(messageInReceipt)
                loadingState.value =
                    BankModelOpf.HideLoading
                if (receipt == null) {
                    _state.value =
                        WireTransferException.Error()
                } else {
                    // A non-null receipt emits two values in a row, the header first and then the
                    // details. setValue notifies active observers on each call, so an observer has
                    // to handle both values rather than expect only the last one.
                    _state.value =
                        WireTransferException.ReceiptHeader(
                            receipt.header(),
                            receipt.subheader()
                        )
                    _state.value =
                        WireTransferException.ReceiptDetails(
                            receipt.details()
                        )
                }
            } catch (error: BackendException) {
                // HideLoading is repeated here because the exception skips the normal hide step
                // above, which would otherwise leave the indicator visible.
                loadingState.value =
                    BankModelOpf.HideLoading
                _state.value =
                    WireTransferException.Error(
                        error.message
                    )
            }
        }
    }

    fun loadSlices(empowerment: Boolean) {
        launch {
            try {
                loadingState.value =
                    BankModelOpf.ShowLoading
                val slices = interactor.getSlices()
                loadingState.value =
                    BankModelOpf.HideLoading
                if (slices == null) {
                    _state.value =
                        WireTransferException.Error()
                } else {
                    // The flag only picks which subtype wraps the slices list. The interactor call
                    // and the list itself stay the same either way.
                    if (empowerment) {
                        _state.value =
                            WireTransferException.EmpowermentSlices(
                                slices
                            )
                    } else {
                        _state.value =
                            WireTransferException.Slices(
                                slices
                            )
                    }
                }
            } catch (error: BackendException) {
                loadingState.value =
                    BankModelOpf.HideLoading
                _state.value =
                    WireTransferException.Error(
                        error.message
                    )
            }
        }
    }
}
