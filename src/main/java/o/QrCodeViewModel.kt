/*
 * Builds QR code request parameters from operation details, calls the interactor inside a
 * coroutine from launch, and publishes the outcome as a ClaimStatus through the read-only status
 * LiveData. A response without data becomes Empty, and a BackendException becomes Error.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.launch

class QrCodeViewModel(
    private val interactorQrCode: QrCodeInteractor
) : ScopedViewModel() {

    private val mutableStatus = MutableLiveData<ClaimStatus>()
    val status: LiveData<ClaimStatus> = mutableStatus

    fun generateQrCode(operationDetails: OperationDetails) {
        launch {
            mutableStatus.value = try {
                val response = interactorQrCode.generateQrCode(buildParams(operationDetails))
                // A response whose data is null counts as Empty, not Success.
                if (response.data == null) ClaimStatus.Empty else ClaimStatus.Success(response)
            } catch (exception: BackendException) {
                // Only BackendException is caught here, so any other exception leaves status
                // unchanged.
                ClaimStatus.Error(ErrorMessages.from(exception))
            }
        }
    }

    /**
     * A missing title becomes "", a null amount stays null, and the layout's fixed strings are
     * paired with the detail's spacing.
     */
    private fun buildParams(details: OperationDetails): QrCodeParams =
        QrCodeParams(
            objectName = details.title() ?: "",
            documentNumber = formatDocument(details.document()),
            monetaryValue = details.amount()?.let { amount ->
                AmountParser.parse(amount)
            },
            qrCodeLayout = QrCodeLayout("estatico", "mobile_pf", details.spacing())
        )

    /**
     * Both null and "" give null, so the formatDocument extension only runs on non-empty text.
     */
    private fun formatDocument(value: String?): String? =
        if (value.isNullOrEmpty()) null else value?.formatDocument()
}
