/*
 * Declares the suspending contract for confirming a payment request for a user.
 */
package common

import br.com.daldadex.feature.barcode.payment.commons.model.NorraRioUser

interface ConfirmPaymentUseCase {

    suspend fun confirm(user: NorraRioUser, request: ConfirmRequest): PaymentConfirmation.Result
}
