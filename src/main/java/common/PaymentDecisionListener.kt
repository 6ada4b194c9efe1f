/*
 * Turns each account-decision response into a payment event and hands it to the shared
 * dispatcher's checkForPaymentAuth.
 */
package common

import o.TorteTixDecisionListener
import o.TorteTixDecisionAccountResponse

class PaymentDecisionListener : TorteTixDecisionListener {

    override fun onEvent(response: TorteTixDecisionAccountResponse) {
        // TRANSFER_DONE becomes EFFECTUATE and TRANSFER_CONFIRM becomes REVISION; every other
        // response value falls through to ERROR.
        val broadcast = when (response) {
            TorteTixDecisionAccountResponse.TRANSFER_DONE -> PixPaymentEvent.PIX_QRCODE_PAYMENT_EFFECTUATE
            TorteTixDecisionAccountResponse.TRANSFER_CONFIRM -> PixPaymentEvent.PIX_QRCODE_PAYMENT_REVISION
            else -> PixPaymentEvent.PIX_QRCODE_PAYMENT_ERROR
        }
        PaymentEventDispatcher.instance.checkForPaymentAuth(broadcast)
    }
}
