package o

/**
 * Receives screen and action tracking calls, each with a mutable parameter map.
 */
interface TorteTixDebitOriginModel {
    fun trackScreen(paymentsType: TorteTixDebitOriginPaymentsType, params: HashMap<String, Any>)

    fun trackAction(payments: TorteTixDebitOriginPayments, params: HashMap<String, Any>)
}
