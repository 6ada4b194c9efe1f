/*
 * Contract for receiving Callbacks, with a nested handler that stores a Subscription under an id
 * and reports whether it is valid.
 */
package o

interface SubscriptionCallback {
    fun setCallbacks(callbacks: Callbacks)

    interface SubscriptionHandler {
        fun isValid(): Boolean
        fun setSubscription(subscription: Subscription, id: Int)
        fun getSubscription(): Subscription
    }
}
