/*
 * Holds two optional QR code strings, both null by default, plus a nested generic subscriber
 * interface.
 */
package o

data class Client(
    val qrCode: String? = null,
    val qrCodeBase64: String? = null
) {

    interface Companion<T> : ReactiveSubscriber<T> {
        override fun onSubscribe(message: ReactiveSubscription)
    }
}
