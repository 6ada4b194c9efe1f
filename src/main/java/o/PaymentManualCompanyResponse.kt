package o

/** Hands the instant-payment flows' analytics events to the tracker that the host app registered (may be none). */
class PaymentManualCompanyResponse private constructor() {

    companion object Data {

        /** Reports an action of the flow with its parameters. */
        @JvmStatic
        fun trackEvent(tracker: TorteTixDebitOriginModel?, action: TorteTixDebitOriginPayments, params: Map<String, *>) {
            tracker?.trackAction(action, toParams(params))
        }

        /** Reports a screen of the flow with its parameters. */
        @JvmStatic
        fun trackEvent(tracker: TorteTixDebitOriginModel?, screen: TorteTixDebitOriginPaymentsType, params: Map<String, *>) {
            tracker?.trackScreen(screen, toParams(params))
        }

        private fun toParams(params: Map<String, *>): HashMap<String, Any> {
            val result = HashMap<String, Any>()
            for ((key, value) in params) {
                if (value != null) {
                    result[key] = value
                }
            }
            return result
        }
    }
}
