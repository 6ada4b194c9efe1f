package o

interface PaymentCallbackProvider {

    fun paymentCallback(): getPaymentCallback
}
