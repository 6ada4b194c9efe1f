/*
 * Keeps one nullable payment object for subclass screens: done stores or clears it, and
 * paymentAccountData returns the last value stored.
 */
package o

import br.com.daldadex.pf.feature.transfer.model.newted.request.DataOriginHalfPayment

abstract class TransferSimulationRequestFactory : AnimationUtils() {
    private var paymentData: DataOriginHalfPayment? = null

    fun done(payment: DataOriginHalfPayment?) {
        paymentData = payment
    }

    fun paymentAccountData(): DataOriginHalfPayment? {
        return paymentData
    }
}
