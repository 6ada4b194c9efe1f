/*
 * Holds named Symbol constants, each a separate marker object; @JvmField exposes each one as a
 * static field to Java callers.
 */
package support

import o.Symbol

object AdContentRatingStates {
    @JvmField val empty = Symbol("EMPTY")
    @JvmField val offerSuccess = Symbol("OFFER_SUCCESS")
    @JvmField val offerFailed = Symbol("OFFER_FAILED")
    @JvmField val pollFailed = Symbol("POLL_FAILED")
    @JvmField val enqueueFailed = Symbol("ENQUEUE_FAILED")
    @JvmField val onCloseHandlerInvoked = Symbol("ON_CLOSE_HANDLER_INVOKED")
}
