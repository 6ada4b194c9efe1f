package support

object AdContentRatingStates {
    @JvmField val empty = AdContentRatingData("EMPTY")
    @JvmField val offerSuccess = AdContentRatingData("OFFER_SUCCESS")
    @JvmField val offerFailed = AdContentRatingData("OFFER_FAILED")
    @JvmField val pollFailed = AdContentRatingData("POLL_FAILED")
    @JvmField val enqueueFailed = AdContentRatingData("ENQUEUE_FAILED")
    @JvmField val onCloseHandlerInvoked = AdContentRatingData("ON_CLOSE_HANDLER_INVOKED")
}
