/*
 * Contract for anything able to hand out a PaymentCallback.
 */
package o

interface PaymentCallbackProvider {

    fun paymentCallback(): PaymentCallback
}
