/*
 * Passes events and actions unchanged to EventDispatcher; setUp does nothing.
 */
package o

class ITTimelineItem : EventForwarder {
    override fun setUp() {
    }

    override fun onEvent(event: String) {
        EventDispatcher.dispatchEvent(event)
    }

    override fun onAction(action: String) {
        EventDispatcher.dispatchAction(action)
    }
}
