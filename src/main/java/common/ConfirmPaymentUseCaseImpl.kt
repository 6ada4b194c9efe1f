/*
 * Confirms a payment through the repository on the IO dispatcher and returns a Success or Failure
 * result.
 */
package common

import br.com.daldadex.feature.barcode.payment.commons.model.NorraRioUser
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfirmPaymentUseCaseImpl(val repository: NorraRioRepository) :
    BaseUseCase(), ConfirmPaymentUseCase {

    override suspend fun confirm(user: NorraRioUser, request: ConfirmRequest): PaymentConfirmation.Result {
        return withContext(Dispatchers.IO) {
            try {
                PaymentConfirmation.Result.Success(repository.confirm(request))
            } catch (e: BackendException) {
                PaymentConfirmation.Result.Failure(mapError(e, user))
            }
        }
    }
}
