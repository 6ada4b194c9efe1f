package support

/** The Pix status of the customer's device: the host app must act on it before the customer goes on. */
sealed class PixCentralStatusState {
    object ActionRequired : PixCentralStatusState()
}
