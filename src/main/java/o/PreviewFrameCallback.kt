/*
 * Converts each number passed to invoke into a SurfaceUpdate for the frame. The update is
 * forwarded to the frame's consumer only when Guards.contains(update, cardState) is false.
 */
package o

internal class PreviewFrameCallback(private val frame: PreviewFrame) : ArityCallback(1), ScrollCallback {
    public override fun invoke(value: Any?): Any? {
        update((value as Number).toInt())
        return Unit.VALUE
    }

    fun update(code: Int) {
        val stateName = Converters.toRequest(IntKeys.of(code))
        val requestsProxy = PreviewFrame.requestsOf(frame).phones()
        val stateUpdate = SurfaceUpdate(stateName, requestsProxy)
        if (!Guards.contains(stateUpdate, frame.cardState)) {
            // The update is stored before the consumer runs, so later codes are checked against
            // this update.
            frame.cardState = stateUpdate
            PreviewFrame.consumerOf(frame).invoke(stateUpdate)
        }
    }
}
