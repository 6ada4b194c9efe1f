package o

interface TorteTixDebitOriginModel {
    fun PaymentsType(paymentsType: TorteTixDebitOriginPaymentsType, params: HashMap<String, Any>)

    fun Payments(payments: TorteTixDebitOriginPayments, params: HashMap<String, Any>)
}
