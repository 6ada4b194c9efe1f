package o

abstract class TransferSimulationRequestFactory : AnimationUtils() {
    private var paymentData: DataOriginHalfPayment? = null

    fun done(payment: DataOriginHalfPayment?) {
        paymentData = payment
    }

    fun paymentAccountData(): DataOriginHalfPayment? {
        return paymentData
    }
}
