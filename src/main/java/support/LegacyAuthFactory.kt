/*
 * Builds a PaymentRequestModel from the five arguments, passed in the same order, and returns it
 * after a counter check in the companion object that can abort the call with an exception.
 */
package support

class LegacyAuthFactory {

    companion object {
        private var counterA = 0
        private var counterB = 1
    }

    fun create(debug: Int, it: String, tokenValidation: String, state: String, path: String): PaymentRequestModel {
        val provider = PaymentRequestModel(debug, it, tokenValidation, state, path)
        val currentId = counterB + 15
        counterA = currentId % 128
        // Throws a NullPointerException when the counter is odd
        if (currentId % 2 != 0) {
            (null as LegacyAuthFactory?)!!.hashCode()
        }
        return provider
    }
}
