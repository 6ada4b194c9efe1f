package support

import o.setStartMuted

object AdContentRatingStates {
    @JvmField val empty = setStartMuted("EMPTY")
    @JvmField val offerSuccess = setStartMuted("OFFER_SUCCESS")
    @JvmField val offerFailed = setStartMuted("OFFER_FAILED")
    @JvmField val pollFailed = setStartMuted("POLL_FAILED")
    @JvmField val enqueueFailed = setStartMuted("ENQUEUE_FAILED")
    @JvmField val onCloseHandlerInvoked = setStartMuted("ON_CLOSE_HANDLER_INVOKED")
}
