/*
 * Channel whose offers never wait: it reports always ready, sending allowed, unbounded and
 * queue-free, and retries the parent offer until it finishes or hits Closed.
 */
package o

open class Correlator<E>(
    onUndelivered: ((E) -> Unit)?
) : OfferChannel<E>(onUndelivered) {
    final override fun isAlwaysReady() = true
    final override val isSendingAllowed get() = true
    final override val isFinite get() = false
    final override val hasSubscriberQueue get() = false

    /**
     * On Retry, a missing retry element counts as delivered, a Closed one is returned, and
     * otherwise the loop offers again.
     */
    override fun offerInternal(element: E): Any {
        do {
            val result = super.offerInternal(element)
            when {
                result === OfferStatus.Done -> return OfferStatus.Done
                result === OfferStatus.Retry -> {
                    val retryElement = findRetryElement(element) ?: return OfferStatus.Done
                    if (retryElement is Closed) return retryElement
                }
                result is Closed -> return result
                else -> error("Invalid offerInternal result $result")
            }
        } while (true)
    }
}
