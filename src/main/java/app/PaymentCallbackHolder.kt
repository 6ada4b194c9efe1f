/*
 * Holds the single PaymentCallback given at construction and returns that same instance from
 * paymentCallback. Each call also advances two counters shared by all holders.
 */
package app

import o.PaymentCallback
import o.PaymentCallbackProvider

class PaymentCallbackHolder(callback: PaymentCallback) : PaymentCallbackProvider {

    companion object {
        // Rolling counters advanced on each access
        private var primaryCounter: Int = 1
        private var secondaryCounter: Int = 0
    }

    override fun paymentCallback(): PaymentCallback {
        val step = primaryCounter + 73
        secondaryCounter = step % 128
        val result = callback
        val next = secondaryCounter + 123
        primaryCounter = next % 128
        return result
    }

    private val callback: PaymentCallback = callback
}
