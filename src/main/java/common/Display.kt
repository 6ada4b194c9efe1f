/*
 * Models a payment display outcome as either loaded payment details or a failure carrying its
 * exception.
 */
package common

import br.com.daldadex.feature.barcode.payment.commons.exception.NorraRioException
import o.PaymentDetails

object PaymentDisplay {

    sealed class DisplayState {

        data class DisplayDetails(val details: PaymentDetails) : DisplayState()

        data class DisplayError(val exception: NorraRioException) : DisplayState()
    }
}
