/*
 * Loads barcode confirmation data through the repository, runs each call on Dispatchers.Default
 * and wraps the outcome in a BarcodeConfirmResult. Only BackendException is caught, so any other
 * exception reaches the caller.
 */
package barcode

import br.com.daldadex.feature.barcode.payment.commons.model.NorraRioUser
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class BarcodeConfirmUseCaseImpl(
    val repository: BarcodeConfirmRepository
) : BaseUseCase(), BarcodeConfirmUseCase {

    override suspend fun loadEffectuate(
        user: NorraRioUser,
        barcodeNumber: NorraRioInfo
    ): BarcodeConfirmResult.Effectuate {
        return withContext(Dispatchers.Default) {
            try {
                val model = repository.fetchEffectuate(user, barcodeNumber)
                BarcodeConfirmResult.Effectuate.Loaded(
                    model.first,
                    model.second,
                    model.third
                )
            } catch (e: BackendException) {
                // Backend failures here go through handleError, while loadBarcode always reports
                // genericError.
                BarcodeConfirmResult.Effectuate.Failed(handleError(e))
            }
        }
    }

    override suspend fun loadBarcode(
        user: NorraRioUser,
        codeData: String,
        codeEdited: String,
        validated: Boolean
    ): BarcodeConfirmResult.Barcode {
        return withContext(Dispatchers.Default) {
            // Barcode data is only fetched when a code is missing or the flag is set
            val isUpdated = isBlankOrFlagged(codeData, codeEdited, validated)
            // For example, codeData "123", codeEdited "" and validated false give true, so the
            // repository is queried. With both codes non-empty and validated false, the given
            // codes are returned unchanged.
            if (isUpdated) {
                try {
                    val barcodeData = repository.fetchBarcode(user)
                    BarcodeConfirmResult.Barcode.Ready(
                        barcodeData.first,
                        barcodeData.second
                    )
                } catch (e: BackendException) {
                    BarcodeConfirmResult.Barcode.Error(
                        genericError()
                    )
                }
            } else {
                BarcodeConfirmResult.Barcode.Ready(codeData, codeEdited)
            }
        }
    }

    private fun isBlankOrFlagged(text: String, other: String, flag: Boolean): Boolean {
        // isEmpty is used, so a string of only spaces counts as present and does not cause a
        // fetch.
        return text.isEmpty() || other.isEmpty() || flag
    }

}
